/*
 * Three layout modes, each carrying an int code from zero to two.
 */
package unnamed;

public enum LayoutMode
{
  none(
    0),  layout(
    1),  all(
    2);
  
  public int value;
  
  private LayoutMode(int value)
  {
    this.value = value;
  }
  
  public int getValue()
  {
    return value;
  }
}
