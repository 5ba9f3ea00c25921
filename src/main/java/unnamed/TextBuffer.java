package unnamed;

public class TextBuffer extends us6 {
   public static final String NULL_CHAR = String.valueOf('\u0000');
   public final MediaContentParser buffer = new MediaContentParser(8, false);

   public TextBuffer(TextBuffer token) {
      super(5);
      this.b = token.b;
      this.c = token.c;
      String text = token.buffer.finish();
      this.buffer.reset();
      this.buffer.primary = text;
   }

   @Override
   public final void f() {
      this.b = -1;
      this.c = -1;
      this.buffer.reset();
   }

   @Override
   public String toString() {
      return this.buffer.finish();
   }

   public TextBuffer() {
      super(5);
   }
}
