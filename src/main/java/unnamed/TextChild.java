/*
 * Text-holding child whose d() always returns null; toString shows the text inside single quotes.
 */
package unnamed;

public final class TextChild extends ContextHolder implements ScopeProvider {
   public String text;

   @Override
   public final TextElement d() {
      return null;
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndBuild(new StringBuilder("TextChild: '"), this.text, "'");
   }
}
