/*
 * Label built from one title: primary is a TextLabel of the title, maximum is a TextLabel of the
 * title followed by " maximum", and toString returns the bare title.
 */
package unnamed;

public final class TitledLabel implements LabelSource {
   public final String title;
   public final TextLabel primary;
   public final TextLabel maximum;

   public TitledLabel(String title) {
      this.title = title;
      this.primary = new TextLabel(title);
      this.maximum = new TextLabel(title.concat(" maximum"));
   }

   @Override
   public final String toString() {
      return this.title;
   }
}
