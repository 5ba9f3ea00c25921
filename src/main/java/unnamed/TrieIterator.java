/*
 * Read-only iterator over a hash trie that walks it depth-first, keeping one TrieCursor per level
 * in stack. In each cursor, the first dataSize buffer slots are data and the later slots are child
 * nodes. findLeaf descends through child slots until some level has data left. advance climbs back
 * up when the current level is used up. next takes the element from the cursor at depth and then
 * advances. hasMore becomes false once level 0 is exhausted. findLeaf writes up to stack[7], below
 * a depth-6 node.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator<Object>, Enumerable {
   public final TrieCursor[] stack;
   public int depth;
   public boolean hasMore;

   public TrieIterator(MapTrieNode root, TrieCursor[] stack) {
      this.stack = stack;
      this.hasMore = true;
      // Data takes two slots per set bit of dataMap. For example, dataMap 0b1011 gives dataSize 6,
      // so children start at slot 6. The constructor then moves to the first element.
      this.stack[0].reset(root.buffer, Integer.bitCount(root.dataMap) * 2, 0);
      this.depth = 0;
      this.advance();
   }

   public final void advance() {
      int lastDepth = this.depth;

      TrieCursor cursor = this.stack[lastDepth];
      // Nothing to do while the current cursor still has unread data.
      if(cursor.index < cursor.dataSize) {
         return;
      }

      // Climbs from the current level to the root. Each level first tries to reach data through
      // its remaining slots; if that fails, it steps its index once and tries again.
      for (int i = lastDepth; -1 < i; --i) {
         int leafIndex = this.findLeaf(i);
         if (leafIndex == -1) {
            TrieCursor cursor1 = this.stack[i];
            int index = cursor1.index;
            Object[] buffer = cursor1.buffer;
            if(index < buffer.length) {
               cursor1.index = index + 1;
               leafIndex = this.findLeaf(i);
            }
         }

         if (leafIndex != -1) {
            this.depth = leafIndex;
            return;
         }

         // A used-up level moves its parent past the child slot it came from. It is then reset to
         // the empty node before the loop tries the parent.
         if (i > 0) {
            TrieCursor parentB = this.stack[i - 1];
            int indexB = parentB.index;
            parentB.index = indexB + 1;
         }

         this.stack[i].reset(MapTrieNode.EMPTY.buffer, 0, 0);
      }

      this.hasMore = false;
   }

   public final int findLeaf(int currentDepth) {
      TrieCursor curStack = this.stack[currentDepth];
      int cursorIndex = curStack.index;
      if(cursorIndex < curStack.dataSize) {
         return currentDepth;
      }

      Object[] buffer = curStack.buffer;
      if(cursorIndex < buffer.length) {
         Object childElement = buffer[cursorIndex];
         MapTrieNode childNode = (MapTrieNode)childElement;
         // Below a depth-6 node, every buffer slot of the child counts as data, not just the part
         // derived from dataMap.
         if (currentDepth == 6) {
            this.stack[currentDepth + 1].reset((Object[])childNode.buffer, (int)childNode.buffer.length, 0);
         } else {
            this.stack[currentDepth + 1].reset(childNode.buffer, Integer.bitCount(childNode.dataMap) * 2, 0);
         }

         // Returns the level where data was found, or -1 when this child has none.
         return this.findLeaf(currentDepth + 1);
      }

      return -1;
   }

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public Object next() {
      if(!this.hasMore) {
         Failures.noSuchElement();
         return null;
      }

      Object result = this.stack[this.depth].next();
      this.advance();
      return result;
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
