/**
 * A {@link Chronograph} known by its name, as kept in a {@link ChronographPool}.
 * 
 */

public class NamedChronograph extends Chronograph {

/*
** attr.
*/

private String name;

/*
** creation
*/

public NamedChronograph( String name ) {
  super();
  // The name is kept as given, with no check for a null or repeated name.
  this.name = name;
} // NamedChronograph ( String name )

/*
** retrieve name
*/

public String getName() {
  return name;
} // getName

} /* end of class NamedChronograph */


/* end of file */
