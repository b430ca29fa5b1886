/**
 * Holds a name with a current value and a maximum value, each readable through a getter; setValeur
 * replaces both numbers together, while the name stays fixed after construction.
 */
public class note {
    private String name;
    private double valeurCourante;
    private double valeurMax;

    public note(String name, double valeurCourante, double valeurMax) {
        this.name = name;
        this.valeurCourante = valeurCourante;
        this.valeurMax = valeurMax;
    }

    public double getValeurCour() {
        return valeurCourante;
    }

    public double getValeurMaxi() {
        return valeurMax;
    }

    public String getName() {
        return name;
    }

    public void setValeur(double valeurCourante, double valeurMax) {
        this.valeurCourante = valeurCourante;
        this.valeurMax = valeurMax;
    }
}
