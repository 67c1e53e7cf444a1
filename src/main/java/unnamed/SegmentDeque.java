/*
 * Cursor over a chain of TreeNode siblings that tracks head, tail and a current node; appends and
 * removals relink nodes and move head or tail when the node they reference changes.
 */
package unnamed;

public class SegmentDeque {
    public TreeNode head;
    public TreeNode current;
    public TreeNode tail;

    /**
     * head must be non-null; tail is found by following next siblings, so nodes already linked
     * after head belong to the deque.
     */
    public SegmentDeque(TreeNode head) {
        this.head = head;
        this.current = head;
        this.tail = head;
        while (tail.getNextSibling() != null) {
            tail = tail.getNextSibling();
        }
    }

    /**
     * Links segment after tail and makes it the tail; the cursor stays put.
     */
    public void append(TreeNode segment) {
        tail.insertAfter(segment);
        tail = segment;
    }

    public TreeNode getCurrent() {
        return current;
    }

    public boolean isInvalid() {
        return current == null || head == null || tail == null;
    }

    /**
     * At the last sibling it returns false and leaves the cursor in place.
     */
    public boolean advance() {
        if (current.getNextSibling() == null) {
            return false;
        }

        current = current.getNextSibling();
        return true;
    }

    public TreeNode peekNext() {
        return current.getNextSibling();
    }

    public TreeNode peekPrevious() {
        return current.getPreviousSibling();
    }

    /**
     * Removing C from A,B,C leaves cursor and tail on B; removing A leaves cursor and head on B.
     */
    public TreeNode removeCurrent() {
        TreeNode next = (current == tail)
                ? current.getPreviousSibling()
                : current.getNextSibling();
        // Head and tail move to the new cursor when the node they reference is removed.
        if (current == head && current == tail) {
            head = null;
            tail = null;
        } else if (current == head) {
            head = next;
        } else if (current == tail) {
            tail = next;
        }
        current.removeSelf();
        TreeNode removedElem = current;
        current = next;

        return removedElem;
    }

    public void writeCurrent() {
        current.moveToNext();
    }

    public void removePrevious() {
        if (head == current.getPreviousSibling()) {
            head = current;
        }
        current.moveToPrevious();
    }

    public void reset() {
        current = head;
    }

    @Override
    public String toString() {
        // Walks next siblings from head to the end of the chain, yielding e.g. {A,B,} with a
        // trailing comma.
        TreeNode it = head;
        StringBuilder builder = new StringBuilder();

        while (it != null) {
            builder.append(it.toString());
            builder.append(",");
            it = it.getNextSibling();
        }

        return "{" + builder.toString() + "}";
    }

    /**
     * The copy shares head, tail and every node; only its three fields are separate, so node edits
     * through either deque show in both.
     */
    public SegmentDeque copy() {
        return new SegmentDeque(this, this.current);
    }

    public SegmentDeque(SegmentDeque original, TreeNode current) {
        this.head = original.head;
        this.tail = original.tail;
        this.current = current;
    }
}
