/*
 * Runs as an applet in one of several modes chosen by the COMMAND parameter in start: SAISIE lets
 * the user set a mark, the NOTE_* modes show a computed mark, and RESET clears the stored marks.
 * In SAISIE mode an adjustable number drives a digit readout, a moving ball and mouse zones, and
 * the value is filed in the shared NOTES tree under question, method and criterion. Each change to
 * that number rewrites the criterion note and recomputes the method, question and exercise totals
 * from the bottom up. The NOTE_* modes read NOTES under its lock and build one value/max string
 * that paint draws.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.util.Vector;

public class Curseur3 extends Applet implements AdjustableValueListenerInterface
{
	/**
	 * Value of the COMMAND parameter; paint branches on it as well, so start must have read it
	 * before the first paint.
	 */
	String numberCmd;

	/* Global constants */
	static final	int			SLOT_WIDTH		= 113;
	/**
	 * The readout shows at least two integer digits and no fractional part, in base 10, so 7 is
	 * drawn as 07.
	 */
	static final	int			LCD_DIGITS_BEFORE_DOT	= 2;
	static final	int			LCD_DIGITS_AFTER_DOT	= 0;
	static final	int			LCD_DIGITS_BASE		= 10;
	/**
	 * Scale for the per-criterion average: an average ratio of 0.7 is shown as 14/20.
	 */
	static final	int			NOTE_RAPORTEE_A		= 20;
	/**
	 * Marks a value not yet set; the method, question and exercise totals become undefined while
	 * any of their parts holds it.
	 */
	static final	int			UNDEFINED_VALUE		= -1;
	static final	double	UNDEFINED_VALUE_DOUBLE	= -1;
	static final	boolean	DEBUG = false;

	/* Images declaration */
	Image fond;
	Image boule;
	Image errorImg;
	/**
	 * Scratch list reused in start, first for the ball images, then for the ten digit images.
	 */
	RangedImageVector tmpRangedImages;
	Image minusImg;
	Image indefImg;
	Image dotImg;
	Image tmpImg;
	Font font					= new Font("sans-serif", Font.BOLD, 16);
	/**
	 * Off-screen buffer the size of the applet; paint draws both displays into it and then copies
	 * it to the screen in one drawImage call.
	 */
	Image imageTampon;
	Graphics graphicsTampon;


	/* Composition elements */
	MovingImageRectilinearValueDisplayer vDisplayerLin;
	DigitalTextValueDisplayer dtvDisplayer;
	SensitiveZone relSZone1;
	SensitiveZone relSZone2;
	SensitiveZone absSZone;

	/* Mediatracker */
	MediaTracker mediaTracker = new MediaTracker(this);
	/* Other globals */
	int NUMBER_RANGE;
	/**
	 * Text drawn outside SAISIE mode, in the form value/max; it stays as it was while the
	 * requested note is undefined.
	 */
	private String stringToDisplay = "";
	private Color couleurFond;
	// NOTES : [note exercice, Vector question...]
	// Vector question : [note question, Vector methode...]
	// Vector methode : [note methode, note critere...]
	private static Vector NOTES=new Vector(0,2);

	/**
	 * NOTES is static, so every Curseur3 instance of this loaded class reads and writes one tree;
	 * index 0 is seeded with the exercise total, which is why question cells start at index 1 and
	 * every search starts there.
	 */
	static
	{
		note lnote=new note("exercice",0,1);
		NOTES.addElement(lnote);
	}

	/**
	 * The mark being edited: its name joins the three parameters, its range is MAXI and its start
	 * value is INIT.
	 */
	NamedNumber adjNum;
	String question;
	String methode;
	String critere;

	/**
	 * COULEUR is read as hexadecimal RGB, so FFFFFF gives a white background; an absent or empty
	 * value keeps the default, and non-hex text makes parseInt throw.
	 */
	public void init()
	{
		String tmpStr;
		int valeur;

		tmpStr = getParameter("COULEUR");
		if (tmpStr != null && tmpStr.compareTo("")!=0)
		{
			valeur = Integer.parseInt(tmpStr,16);
			couleurFond = new Color(valeur) ;
			setBackground(couleurFond);
		}

	}
	/**
	 * Does nothing when COMMAND is absent; an unknown command also leaves everything unchanged.
	 */
	public synchronized void start(){

    	numberCmd = getParameter("COMMAND");
    	question  = getParameter("QUESTION");
   		methode   = getParameter("METHODE");
    	critere   = getParameter("CRITERE");

		if (numberCmd != null)
			{
			if (numberCmd.compareTo("SAISIE") == 0)
				{
    			String seuilStr, maxiStr, initStr;
				int maxi, seuil, init;

  	   			seuilStr = getParameter("SEUIL");
    			maxiStr  = getParameter("MAXI");
   	    		initStr  = getParameter("INIT");

					// MAXI must be present and numeric; SEUIL defaults to half of it by integer
					// division (MAXI 9 gives 4), and INIT defaults to the undefined marker.
					maxi 		= Integer.parseInt(maxiStr);
					if (seuilStr != null) seuil = Integer.parseInt(seuilStr);
					else seuil = maxi / 2;
   	    		if (initStr != null) init = Integer.parseInt(initStr);
   	    		else init = UNDEFINED_VALUE;

				// String concatenation turns a null parameter into the text null inside the name.
				adjNum = new NamedNumber( question+methode+critere, maxi, init);

				boule = getImage(getDocumentBase(),"ball.gif");
				fond = getImage(getDocumentBase(), "cursbg.gif");

				tmpImg = getImage(getDocumentBase(), "indef.gif");
				minusImg = getImage(getDocumentBase(), "indef.gif");
				indefImg = getImage(getDocumentBase(), "indef.gif");
				dotImg = getImage(getDocumentBase(), "dot.gif");
				errorImg = getImage(getDocumentBase(), "minus.gif");
				// Every image fetched in start is registered under ID 0, so the single checkAll
				// call below covers them all.
				mediaTracker.addImage(boule, 0);
				mediaTracker.addImage(fond, 0);
				mediaTracker.addImage(tmpImg, 0);
				mediaTracker.addImage(minusImg, 0);
				mediaTracker.addImage(indefImg, 0);
				mediaTracker.addImage(dotImg, 0);
				mediaTracker.addImage(errorImg, 0);
				tmpRangedImages = new RangedImageVector(3);
				// With a positive threshold the ball image depends on the value, using entries
				// built from 0, seuil + 0.999 and seuil with second arguments seuil - 0.0001, maxi
				// and 0.999; otherwise the plain ball is paired with 0 and maxi.
				if (seuil > 0)
					{
					tmpRangedImages.addElement(new RangedImage(0, seuil - 0.0001,
					(tmpImg = getImage(getDocumentBase(), "ball_lt.gif") )) );
					mediaTracker.addImage(tmpImg, 0);
					tmpRangedImages.addElement(new RangedImage(seuil + 0.999, maxi,
						(tmpImg = getImage(getDocumentBase(), "ball_gt.gif"))) );
					mediaTracker.addImage(tmpImg, 0);
					tmpRangedImages.addElement(new RangedImage(seuil, 0.999,
						(tmpImg = getImage(getDocumentBase(), "ball_eq.gif"))) );
					mediaTracker.addImage(tmpImg, 0);
					}
				else
					{
					tmpRangedImages.addElement(new RangedImage(0, maxi, boule));
					mediaTracker.addImage(tmpImg, 0);
					}
				// The ball moves east from (22, 57) over SLOT_WIDTH pixels, starting at the same x
				// and spanning the same width as absSZone.
				vDisplayerLin =
					new MovingImageRectilinearValueDisplayer
					(
					null, new Point(22, 57),
					0, GraphicRectilinearValueDisplayer.VALUE_DISPLAYER_DIR_EAST,
					SLOT_WIDTH, tmpRangedImages, UNDEFINED_VALUE
					);
				tmpRangedImages = new RangedImageVector(LCD_DIGITS_BASE);
				// Images 0.gif to 9.gif, each paired with its digit i and 0.99999, so the readout
				// can look up the image for a digit value.
				for(int i = 0; i < LCD_DIGITS_BASE; i ++)
					{
					tmpImg = getImage(getDocumentBase(), i + ".gif");
					tmpRangedImages.addElement(new RangedImage(i, 0.99999, tmpImg));
					mediaTracker.addImage(tmpImg, 0);
					}
				// The readout draws fond as the whole background, then the digits from (47, 13)
				// with one pixel of spacing.
				dtvDisplayer = new DigitalTextValueDisplayer
					(
					fond, new Point(47, 13), LCD_DIGITS_BASE,
					LCD_DIGITS_BEFORE_DOT, LCD_DIGITS_AFTER_DOT,
					minusImg, indefImg, UNDEFINED_VALUE,
					tmpRangedImages, dotImg, errorImg, 1
					);
				// Starts loading every image registered under ID 0 and returns without waiting.
				mediaTracker.checkAll(true);
				relSZone1 = new SensitiveZone(0.2, 50, 10, 65, 30, SensitiveZone.INTERACTIVITY_DIR_EAST, adjNum);
				relSZone2 = new SensitiveZone(0.2, 50, 10, 65, 30, SensitiveZone.INTERACTIVITY_DIR_SOUTH, adjNum);
   				absSZone = new SensitiveZone(22, 50, SLOT_WIDTH, 15, SensitiveZone.INTERACTIVITY_DIR_EAST, adjNum);

				imageTampon = createImage(getSize().width, getSize().height);
				graphicsTampon = imageTampon.getGraphics();
				// Only relSZone1 and absSZone are registered to receive mouse events from the
				// applet.
				addMouseMotionListener(relSZone1);
				addMouseListener(relSZone1);
				addMouseMotionListener(absSZone);
				addMouseListener(absSZone);

				// AdjustableValueChanged finds its cells with elementAt, so Ajouter_au_vecteur
				// must create them before the first change arrives.
				adjNum.AddEventListener(this);
    	    	Ajouter_au_vecteur(question,methode,critere,adjNum);
				repaint();
   				}

   		else synchronized (NOTES)
   			{
   			// Mean over the questions of the best ratio for this criterion, scaled to 20; both
   			// MoyenneCrit calls run under the NOTES lock, so they return the same value.
   			if (numberCmd.compareTo("NOTE_PAR_CRITERE") == 0)
   				{
   				double valeur;

   				if (MoyenneCrit() != UNDEFINED_VALUE_DOUBLE)
   					{
   					valeur = MoyenneCrit()*NOTE_RAPORTEE_A;
   					StringBuffer buf = new StringBuffer(8);
					buf.append(tronque(valeur,0));
					buf.append("/");
					buf.append(tronque(NOTE_RAPORTEE_A,0));
					stringToDisplay = buf.toString();
					repaint();
   			   		return;
   					}
   				}

  			else  if (numberCmd.compareTo("NOTE_DE_LA_METHODE") == 0)
				{
				double valeur,maxi;

              	// on accede a la cellule qui contient le vecteur de methodes
            	if (NOTES.size()>1)
					{
					// An unknown question yields NOTES.size(), which maps to an empty vector here,
					// so nothing is shown.
					int i=chercher(question,NOTES);
					// on accede a la cellule qui contient le vecteur de criteres
					Vector NOTESM=(i<NOTES.size()) ? (Vector)NOTES.elementAt(i) : new Vector();
					if(NOTESM.size()>1)
						{
						int j;
						// A null methode matches the cell that Ajouter_au_vecteur files under
						// sansMethode.
						if (methode == null)
							j=chercher("sansMethode",NOTESM);
						else
							j=chercher(methode,NOTESM);

						if (j<NOTESM.size())
							{
							// on accede a la cellule qui contient la premiere objet de type note
 							Vector NOTESC=(Vector)NOTESM.elementAt(j);
							// Element 0 of a method cell is the total kept by noteMethode.
							valeur=((note)NOTESC.elementAt(0)).getValeurCour();
							maxi= ((note)NOTESC.elementAt(0)).getValeurMaxi();

							if (valeur != UNDEFINED_VALUE_DOUBLE)
								{
								StringBuffer buf = new StringBuffer(8);
								buf.append(tronque(valeur,0));
								buf.append("/");
								buf.append(tronque(maxi,0));
								stringToDisplay = buf.toString();
								repaint();
			   		    		return;
								}
							}
						}
					}
				}

   		    else if (numberCmd.compareTo("NOTE_DE_LA_QUESTION")==0)
   				{
 				double valeur;
              	// An unknown question gives NOTES.size(), so elementAt below throws
              	// ArrayIndexOutOfBoundsException, which is caught and leaves the display
              	// unchanged.
              	int i=chercher(question,NOTES);

              	try
              		{
            		if (NOTES.size()>1)
	           	    	{
              			valeur=((note)((Vector)NOTES.elementAt(i)).firstElement()).getValeurCour();
              			if (valeur == UNDEFINED_VALUE_DOUBLE)  return;
              			else
	           	    		{
              			   	double maxi=((note)((Vector)NOTES.elementAt(i)).firstElement()).getValeurMaxi();
					   		StringBuffer buf = new StringBuffer(8);
							buf.append(tronque(valeur,0));
							buf.append("/");
							buf.append(tronque(maxi,0));
							stringToDisplay = buf.toString();
					   		repaint();
   					   		return;
   					   		}
   					   	}
   					}
   				catch(ArrayIndexOutOfBoundsException e)
   					{
   					return;
   					}
   				}
   			else if (numberCmd.compareTo("NOTE_DE_L'EXERCICE")==0)
   		        {
			    if (NOTES.size() > 1)
			        {
                	double valeur, maxi;

					// The exercise total stores the mean ratio times a common denominator, so
					// valeur * NOTESUR / maxi is that mean on the NOTESUR scale: 3.5 over 6 with
					// NOTESUR 20 gives 11.67, shown as 12/20.
					valeur = ((note)NOTES.elementAt(0)).getValeurCour();
					maxi = ((note)NOTES.elementAt(0)).getValeurMaxi();
					if (valeur != UNDEFINED_VALUE_DOUBLE)
						{
						String notesurStr;
						int notesur;

			   			notesurStr = getParameter("NOTESUR");
   	    				// NOTESUR must be an integer parameter here, or parseInt throws.
   	    				notesur = Integer.parseInt(notesurStr);
   	    				valeur *= notesur;
   	    				valeur /= maxi;
						StringBuffer buf = new StringBuffer(8);
						buf.append(tronque(valeur,0));
						buf.append("/");
						buf.append(notesurStr);
						stringToDisplay = buf.toString();
						repaint();
				   		return;
						}
					}
				}
		     else if(numberCmd.compareTo("RESET")==0)
				{
				// Drops every question cell and sets the exercise total back to 0/1, the state
				// left by the static initializer.
				NOTES.setSize(1);
				((note)NOTES.elementAt(0)).setValeur(0,1);
				repaint();
				}
			}
		}
	}

	/**
	 * Calls paint directly instead of the default update, which first fills the area with the
	 * background color.
	 */
	public synchronized void update(Graphics g)
	{
		paint(g);
	}

	public synchronized void paint(Graphics g)
	{
		// The readout draws fond over the whole buffer, so it must run before the ball, which has
		// no background; if a display throws, the rest is skipped but the buffer is still copied
		// to the screen.
		if(numberCmd.compareTo("SAISIE")==0)
			{
			try
				{
				dtvDisplayer.displayValue(adjNum,graphicsTampon);
				vDisplayerLin.displayValue(adjNum, graphicsTampon);
				}
			catch(Exception e)
				{
				}
			g.drawImage(imageTampon,0,0,this);
			}
		else
			{
 		   	g.setFont(font);
 		   	// Colors are hex RGB; FONTCOLOR, when given, replaces the default on every paint.
 		   	Color fontColor = new Color(Integer.parseInt("000060",16));

 		   	String couleurStr;
 		   	couleurStr = getParameter("FONTCOLOR");
 		   	if (couleurStr != null)  fontColor = new Color(Integer.parseInt(couleurStr,16));

		   	g.setColor(fontColor);
		   	g.drawString(stringToDisplay, 5, 15);
		   	return;
			}
	}

	/**
	 * Writes the new value and range into this criterion's note, then recomputes the method,
	 * question and exercise totals in that order, because each level reads element 0 of the level
	 * below. The lookups assume Ajouter_au_vecteur already built the cells for this question,
	 * method and criterion.
	 */
	public synchronized void AdjustableValueChanged(AdjustableValueEvent ave)
	{
		synchronized (NOTES)
		{
        int i=chercher(question,NOTES);
	    Vector NOTESM=(Vector)NOTES.elementAt(i);
	    int j;
        if (methode == null)
        	{
        	j=chercher("sansMethode",NOTESM);
		    }
        else
		    j=chercher(methode,NOTESM);
	    Vector NOTESC=(Vector)NOTESM.elementAt(j);

		//	on accede a  la cellule qui contient le vecteur des cellules
		//  les note
		int k=chercher1(critere,NOTESC);

		//	on affecte en k la valeur de la boule et la valeur maxi
		double valeur=adjNum.doubleValue();
		double maxi=adjNum.getRange();
		((note)NOTESC.elementAt(k)).setValeur(valeur,maxi);

		//	on calcule les nouvelles moyennes des supestructures
		noteMethode(NOTESC);
		noteQuestion(NOTESM);
		noteExercice();
		repaint();
		}
	}

	/**
	 * Finds or creates the question, method and criterion cells, then recomputes the totals.
	 * chercher returns size() on a miss, so a cell appended on a miss lands at exactly that index
	 * and i and j stay valid. An existing criterion keeps its stored value; only a new one takes
	 * NN's value and range.
	 */
	public synchronized void Ajouter_au_vecteur(String question,String methode,String critere,NamedNumber NN)
	{
		synchronized (NOTES)
		{
		// on construit la cellule "question"
		note lnote=new note(question,0,1);
		// on verifie si elle est deja dans le vecteur NOTES
		int i=chercher(lnote,NOTES);

		// si elle n'y est pas on la met dans le vecteur
		if (i>=NOTES.size())
			{
			Vector NOTESM=new Vector(0,2);
			NOTES.addElement(NOTESM);
			NOTESM.addElement(lnote);
			}

		// on cree la cellule "methode"
		if (methode == null)
			{
			lnote= new note ("sansMethode",0,1);
			}
		else lnote= new note(methode,0,1);

		// on accede a la cellule qui contient le vecteur de methodes
		Vector NOTESM=(Vector)NOTES.elementAt(i);

		// on verifie si la methode n'existe pas deja dans le vecteur NOTESM
		int j=chercher(lnote,NOTESM);

		// si la methode n'existe pas elle sera ensuite cree sinon on joue avec celle la
		if (j>=NOTESM.size())
			{
			Vector NOTESC=new Vector(0,2);
			NOTESM.addElement(NOTESC);
			NOTESC.addElement(lnote);
			}

		//	on accede a  la cellule qui contient le vecteur des cellules
		//  les criteres
		Vector NOTESC=(Vector)NOTESM.elementAt(j);

		//	on construit la cellule "critere" reuni a sa note
		note critn=new note(critere,0,1);

		//	on cherche le critere dans la methode
		int k=chercher1(critn,NOTESC);

		//	si ce critere n'existe pas on l'ajout au vecteur
		if (k>=NOTESC.size())
			{
			double valeur=NN.doubleValue();
			double maxi=NN.getRange();
			note ncourant=new note(critere,valeur,maxi);
			NOTESC.addElement(ncourant);
			}

		//	on calcul la moyenne des notes la methode = 1er element du vecteur NOTESC
		noteMethode(NOTESC);

	    //	on accede a la cellule qui contient le vecteur des methodes
		NOTESM=(Vector)NOTES.elementAt(i);
		//	on calcule la moyenne des cellules methodes
		noteQuestion(NOTESM);
		noteExercice();
		}
		}


 	/**
 	 * Returns the index, counting from 1, of the cell in v whose first note has crit's name, or
 	 * v.size() when none matches; index 0 is skipped because it holds the container's own total.
 	 * An empty v gives 0.
 	 */
 	static synchronized int chercher(note crit,Vector v)
	{
	if(v.size()==0) return 0;
	else
	 {
     int k=1;
     while((k<v.size()&&(crit.getName().compareTo(((note)((Vector)v.elementAt(k)).elementAt(0)).getName()))!=0))
	 		{
			k++;
			}
	  return k;
	 }
	}

 	/**
 	 * Same search, keyed by a name string.
 	 */
 	static synchronized int chercher(String critere,Vector v)
	{
	if(v.size()==0) return 0;
	else
	 {
     int k=1;
     while((k<v.size()&&(critere.compareTo(((note)((Vector)v.elementAt(k)).elementAt(0)).getName()))!=0))
			{
			k++;
			}
	  return k;
	 }
	}

 	/**
 	 * Like chercher, but v holds notes directly, as a method cell's criteria do.
 	 */
 	static synchronized int chercher1(note crit,Vector v)
	{
	if(v.size()==0)
	{
	return 0;
	}
	else
	 {
     int k=1;
     while(k<v.size()&&(crit.getName().compareTo(((note)v.elementAt(k)).getName()))!=0) k++;
	  return k;
	 }
	}

 	static synchronized int chercher1(String crit,Vector v)
	{
	if(v.size()==0)
	{
	return 0;
	}
	else
	 {
     int k=1;
     while(k<v.size()&&(crit.compareTo(((note)v.elementAt(k)).getName()))!=0) k++;
	  return k;
	 }
	}


	/**
	 * Sums the values and maxima of the criteria from index 1 into element 0, so criteria 3/5 and
	 * 4/10 give 7/15. Any undefined criterion makes the method undefined while keeping the maximum
	 * summed so far. Needs at least one criterion at index 1.
	 */
	private void noteMethode(Vector NOTE)
		{
		double value;
		double moyenne;
		double maximum;
     	boolean flag;

  		final note aux1=(note)NOTE.elementAt(1);
   		value=aux1.getValeurCour();
		maximum=aux1.getValeurMaxi();

		if (value != UNDEFINED_VALUE)
			{
			flag = false;
			for (int k=2;k<NOTE.size();k++)
				{
				final note aux=(note)NOTE.elementAt(k);
				moyenne=aux.getValeurCour();
				if (moyenne == UNDEFINED_VALUE) flag = true;
				else
					{
					value+=moyenne;
	    			maximum+=((note)NOTE.elementAt(k)).getValeurMaxi();
					}
				}
			}
		else
			flag = true;

		if(flag == false)
			{
			final note notaux=(note)NOTE.elementAt(0);
			notaux.setValeur(value,maximum);
			}
		else
			{
			final note notaux=(note)NOTE.elementAt(0);
			notaux.setValeur(UNDEFINED_VALUE,maximum);
			}
 		}

	/**
	 * Keeps the method with the best value/max ratio rather than a sum: methods 7/15 and 4/5 give
	 * 4/5. Any undefined method makes the question undefined.
	 */
	private void noteQuestion(Vector NOTE)
		{
		double value;
		double courant;
		double moyenne;
		double maximum;
     	boolean flag;

   		value=( (note) ( (Vector)NOTE.elementAt(1)).firstElement()).getValeurCour();
   		maximum=( (note) ( (Vector)NOTE.elementAt(1) ) .firstElement()). getValeurMaxi();

		moyenne=value/maximum;

		// on garde la methode qui a le meilleur rapport valeur/maxi
		if(value != UNDEFINED_VALUE)
			{
			flag = false;
			for (int k=2;k<NOTE.size();k++)
				{
				courant=( (note) ( (Vector)NOTE.elementAt(k)).firstElement()).getValeurCour();
				if (courant == UNDEFINED_VALUE)
					{
					flag = true;
					}
				else
					{
					final double moy=( ((note) ( (Vector)NOTE.elementAt(k)).firstElement()).getValeurCour()) /
						( ((note) ( (Vector)NOTE.elementAt(k)).firstElement()).getValeurMaxi());
					if (moyenne<moy)
						{
						value = ( (note) ( (Vector)NOTE.elementAt(k)).firstElement()).getValeurCour();
						maximum = ( (note) ( (Vector)NOTE.elementAt(k)).firstElement()).getValeurMaxi();
						moyenne = moy;
						}
					}
				}
			}
		else flag = true;

		if(flag == true)
			{
			final note notaux = (note)NOTE.elementAt(0);
			notaux.setValeur(UNDEFINED_VALUE,maximum);
			}
		else
			{
			final note notaux = (note)NOTE.elementAt(0);
			notaux.setValeur(value,maximum);
			}
 		}


	/**
	 * Adds the question fractions over a common denominator, so 1/2 then 2/3 give a value of 7
	 * over a maximum of 6. Dividing by the question count stores 3.5/6, whose ratio is the mean of
	 * the question ratios. Any undefined question makes the exercise undefined.
	 */
	private void noteExercice()
		{
   		double value;
		double courant;
		double moyenne;
		double maximum;
     	boolean flag;
   		int k;

		value = 0;
		maximum = 1;
		flag = false;
		// somme des fractions valeur/maxi des questions sur le denominateur commun maximum
		for (k = 1; k < NOTES.size(); k++)
			{
			courant = ((note)((Vector)NOTES.elementAt(k)).firstElement()).getValeurCour();
			if (courant == UNDEFINED_VALUE)
				{
				flag = true;
				}
			else
				{
				value = value * ((note)((Vector)NOTES.elementAt(k)).firstElement()).getValeurMaxi() +
					maximum * courant;
				maximum *= ((note)((Vector)NOTES.elementAt(k)).firstElement()).getValeurMaxi();
				}
			}
		// The loop leaves k at NOTES.size(), so k - 1 is the number of questions.
		moyenne = value/(k-1);

		if (flag == true)
			{
			final note notaux1=(note)NOTES.elementAt(0);
			notaux1.setValeur(UNDEFINED_VALUE,maximum);
			}
		else
			{
			final note notaux1=(note)NOTES.elementAt(0);
			notaux1.setValeur(moyenne,maximum);
			}
 		}

	/**
	 * Best value/max ratio among criteria named critere across every method of question i;
	 * undefined values stay at -1 and cannot beat the starting -1, so the result is -1 when none
	 * is set.
	 */
	private double MaxCrit(int i)
 	{
 	double critmax=UNDEFINED_VALUE_DOUBLE;
 	final Vector METH = (Vector)NOTES.elementAt(i);
	for(int c=1;c<METH.size();c++)
		{
		final Vector CRIT = (Vector)METH.elementAt(c);
		for(int d=1;d<CRIT.size();d++)
			{
			final note nCrit = (note)CRIT.elementAt(d);
			double value = nCrit.getValeurCour();
			if (value != UNDEFINED_VALUE_DOUBLE) value=value/nCrit.getValeurMaxi();
			if (critere.compareTo(nCrit.getName()) == 0 && value > critmax )
				{
				critmax = value;
				}
			}
		}
	return critmax;
	}
 	/**
 	 * Averages MaxCrit over the questions where it is defined, skipping the others instead of
 	 * making the result undefined; returns -1 when no question has a value.
 	 */
 	private double MoyenneCrit()
 		{
 		double moyenne = 0;
		int compteur = 0;

		for(int i = 1 ; i < NOTES.size() ; i++)
			{
			double aux = MaxCrit(i);
			if (aux != UNDEFINED_VALUE_DOUBLE)
				{
				moyenne += aux;
				compteur ++;
				}
			}

		if (compteur != 0)
			{
			moyenne /= compteur;
			}
		else
			moyenne = UNDEFINED_VALUE_DOUBLE;
   	  	return moyenne;
 		}

 	 /** calcul du pgcd par l'algorithme d'euclide **/
 	 static double pgcd(double A, double B)
 	 {
 	   double temp, reste;
 	   // A B of 0 returns A unchanged.
 	   if (B == 0) return A;
 	   if (A % B == 0) return B;
 	   if (A < B)
 	   {
 		temp = A; A = B; B = temp;
 	   }
 	   // For pgcd(12, 18): 12 % 18 is 12, so the pair swaps to 18 and 12; 18 % 12 = 6 moves it to
 	   // 12 and 6; 12 % 6 = 0 returns 6.
 	   while(A % B != 0)
 	   {
 		  reste=A % B;
 		  A=B;
 		  B=reste;
 		  }
 	  return B;
 	}


 /**
  * Every call in this class passes an arrondi of 0, which returns Math.round as text, so 11.67
  * gives 12.
  */
 String tronque(double valeur,int arrondi)
   	{
   	long valeur_arrondi;
   	String valeur_string;

   	valeur_arrondi =  Math.round(valeur);

   	if (arrondi == 0)  valeur_arrondi = Math.round(valeur);
   	else if (arrondi == 1)
   	  	{
   	  	valeur_arrondi = (Math.round(10*valeur));
   	  	valeur_arrondi = valeur_arrondi/10 ;
   	  	}
   	else if (arrondi == 2)
   	  	{
   	  	valeur_arrondi = (Math.round(100*valeur));
   	  	valeur_arrondi = valeur_arrondi/100;
   	  	}
   	valeur_string = String.valueOf(valeur_arrondi);
   	return valeur_string;
   	}

}
