/*
 * Node of a linked grid. Each node has one child link (firstChild), a parent link and previous and
 * next sibling links, and the attach and link methods keep the children of adjacent siblings
 * adjacent at the level below. attachChild and linkSibling recurse down firstChild so whole
 * columns stay aligned. addChild() duplicates the path from the root to this node, while
 * unlinkAll, detachFromTree and removeSelf cut or splice sibling chains.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public class TreeNode {

    public String title;
    public CharSequence text;

    public int index;
    public int level;
    public int depth;
    public int flags;
    public int padding;

    /**-------------------------------------------------
     * tree structure
     -------------------------------------------------*/
    public TreeNode parent;
    public TreeNode previousSibling;
    public TreeNode nextSibling;
    public TreeNode firstChild;

    public TreeNode(String title) {
        this.title = title;

        this.level = 1;

        this.padding = 0;
    }


    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }


    public int getIndex() {
        return index;
    }
    public int getLevel() {
        return level;
    }

    public int getFlags() {
        return flags;
    }
    public int getDepth() {
        return depth;
    }
    public String getTitle() {
        return title;
    }

    public CharSequence getText() {
        return text;
    }
    public int getPadding() {
        return padding;
    }

    public TreeNode self() {
        return this;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Replaces any existing first child, which loses its parent. The new child is taken from its
     * former parent, whose firstChild is cleared. The sync calls then splice it between the
     * neighbours' children, e.g. with siblings A then B where B has child b, A.attachChild(a) sets
     * a.nextSibling = b.
     */
    public void attachChild(TreeNode child) {
        if (firstChild != null) {
            firstChild.parent = null;
        }
        firstChild = child;
        if (child.parent != null) {
            child.parent.firstChild = null;
        }
        child.parent = this;
        syncPrevious();
        syncNext();
    }

    /**
     * Links firstChild to nextSibling's first child, first cutting each side's old neighbour link,
     * then repeats one level down. It stops where a node lacks a child or a next sibling.
     */
    public void syncPrevious() {
        if (firstChild != null && nextSibling != null) {
            if (firstChild.nextSibling != null) {
                firstChild.nextSibling.previousSibling = null;
            }
            firstChild.nextSibling = nextSibling.firstChild;
            if (nextSibling.firstChild != null) {
                if (nextSibling.firstChild.previousSibling != null) {
                    nextSibling.firstChild.previousSibling.nextSibling = null;
                }
                nextSibling.firstChild.previousSibling = firstChild;
            }
            firstChild.syncPrevious();
        }
    }

    public void syncNext() {
        if (firstChild != null && previousSibling != null) {
            if (firstChild.previousSibling != null) {
                firstChild.previousSibling.nextSibling = null;
            }
            firstChild.previousSibling = previousSibling.firstChild;
            if (previousSibling.firstChild != null) {
                if (previousSibling.firstChild.nextSibling != null) {
                    previousSibling.firstChild.nextSibling.previousSibling = null;
                }
                previousSibling.firstChild.nextSibling = firstChild;
            }
            firstChild.syncNext();
        }
    }

    public TreeNode getFirstChild() {
        return firstChild;
    }

    public TreeNode addChild(String value) {
        TreeNode node = new TreeNode(value);
        attachChild(node);
        return node;
    }

    /**
     * Copies the chain from the root down to this node: the parent copies itself first,
     * recursively, and this node's copy is attached under that copy; at the root the copy goes
     * right after this node. E.g. root R with child C: C.addChild() inserts R' after R and
     * attaches C' under R', and syncNext then sets C.nextSibling = C'.
     */
    public TreeNode addChild() {
        //兄弟链
        TreeNode parentCopy = null;  //父节点的拷贝
        if (parent != null) {
            parentCopy = parent.addChild();
        }

        TreeNode copy = new TreeNode(this);

        if (parentCopy == null) {
            copy.nextSibling = nextSibling;
            if (nextSibling != null) {
                nextSibling.previousSibling = copy;
            }
            copy.previousSibling = this;
            nextSibling = copy;
        } else {
            parentCopy.attachChild(copy);
        }

        return copy;
    }

    public TreeNode moveToNext() {
        if (nextSibling != null) {
            nextSibling.removeSelf();
        }
        return self();
    }

    public TreeNode moveToPrevious() {
        if (previousSibling != null) {
            previousSibling.removeSelf();
        }
        return self();
    }

    public TreeNode insertAfter(TreeNode node) {
        linkSibling(node);
        return node;
    }

    /**
     * Splices node between this node and its current next sibling after cutting the node's old
     * neighbour links, then links the first children the same way, e.g. A–C with B gives A–B–C. A
     * null node only clears nextSibling.
     */
    public TreeNode linkSibling(TreeNode node) {
        if (node == null) {
            nextSibling = null;
        } else {
            if (node.nextSibling != null) {
                node.nextSibling.previousSibling = null;
            }
            node.nextSibling = nextSibling;
            if (nextSibling != null) {
                nextSibling.previousSibling = node;
            }

            if (node.previousSibling != null) {
                node.previousSibling.nextSibling = null;
            }
            node.previousSibling = this;
            nextSibling = node;

            //linkSibling children
            if (firstChild != null) {
                firstChild.linkSibling(node.firstChild);
            }
        }

        return node;
    }

    /**
     * Cuts both sibling links of this node and, recursively, of its first-child column without
     * joining the neighbours, so the chain splits here. Parent and firstChild links stay.
     */
    public final void unlinkAll() {
        if (firstChild != null) {
            firstChild.unlinkAll();
        }
        if (previousSibling != null) {
            previousSibling.nextSibling = null;
        }
        previousSibling = null;

        if (nextSibling != null) {
            nextSibling.previousSibling = null;
        }
        nextSibling = null;
    }


    /**
     * A node with no parent is spliced out with its neighbours joined; a node with a parent is cut
     * out, leaving its neighbours unconnected.
     */
    public void removeSelf() {

        if (parent == null) {
            detachFromTree();
        } else {
            unlinkAll();
        }
    }
    /**
     * The first-child column is detached first, then the neighbours are joined before this node's
     * own links are cleared.
     */
    public final void detachFromTree() {
        if (firstChild != null) firstChild.detachFromTree();
        if (previousSibling != null) {
            previousSibling.nextSibling = nextSibling;
        }
        if (nextSibling != null) {
            nextSibling.previousSibling = previousSibling;
        }
        nextSibling = null;
        previousSibling = null;
    }

    //与父节点断开关系
    public void detachChildren() {
        // Unlinks from the siblings and clears the parent's firstChild only while a parent is set;
        // parent is nulled either way.
        if (parent != null) {
            unlinkAll();
            parent.firstChild = null;

        }
        parent = null;
    }

    public TreeNode getParentNode() { return parent; }
    public TreeNode getPreviousSibling() { return previousSibling; }
    public TreeNode getNextSibling() { return nextSibling; }

    @Override
    public String toString() {
        return getTitle();
    }

    /**
     * Copies only title, level, index, text and padding; flags, depth and all links start empty.
     * The text goes into a new SpannableStringBuilder, so the copy's text can be edited on its
     * own.
     */
    public TreeNode(TreeNode copy) {
        this.title = copy.title;
        this.level = copy.level;
        this.index = copy.index;

        if (copy.text != null) {
            this.text = new SpannableStringBuilder(copy.text);
        }
        this.padding = copy.padding;
    }

}
