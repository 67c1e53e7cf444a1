/*
 * Struct of five strings with tags 0 to 4. The title at tag 0 is the only field read as required;
 * the other four are read as optional.
 */
package unnamed;

public final class StringRecord extends JceStruct implements Cloneable {
   public String title = "";
   public String subtitle = "";
   public String iconUrl = "";
   public String linkUrl = "";
   public String extra = "";

   @Override
   public final void writeTo(StructWriter oos) {
      // The title is written without a null check. The other fields are skipped when null, which
      // matches their optional reads in readFrom.
      oos.write(this.title, 0);
      if(this.subtitle != null) {
         oos.write(this.subtitle, 1);
      }

      if(this.iconUrl != null) {
         oos.write(this.iconUrl, 2);
      }

      if(this.linkUrl != null) {
         oos.write(this.linkUrl, 3);
      }

      if(this.extra != null) {
         oos.write(this.extra, 4);
      }

   }

   @Override
   public final void readFrom(StructReader reader) {
      this.title = reader.readString(0, true);
      this.subtitle = reader.readString(1, false);
      this.iconUrl = reader.readString(2, false);
      this.linkUrl = reader.readString(3, false);
      this.extra = reader.readString(4, false);
   }

   @Override
   public final void appendTo(StringBuilder json, int level) {
   }
}
