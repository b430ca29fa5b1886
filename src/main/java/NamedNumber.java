/**
 * An {@link AdjustableNumber} known by its name: a whole mark from 0 to range.<br>
 * Constructor args:
 * <ol>
 * <li>Name (type String)
 * <li>Range (type int, highest mark)
 * <li>Initial value (type int, -1 when undefined)
 * </ol>
 * 
 */

public class NamedNumber extends AdjustableNumber {

/*
** attr.
*/

private String name;

/*
** creation: start value 0, increment 1
*/

public NamedNumber ( String name, int range, int init ) {

  // Start 0 and step 1 keep marks whole from 0 to range; an init of -1 is passed on as undefined.
  super( 0, range, 1, init );
  this.name = name;

} // NamedNumber ( String name, int range, int init )

} // class NamedNumber


/* end of file */
