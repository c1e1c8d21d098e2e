/*
 * Holds one mention's from and to offsets and tests positions and selections against them.
 */
package com.calmedor.live.widget;

public final class MentionRange {
    int to;
    int from;

    public MentionRange(MentionEditText mentionEditText, int i, int i2) {
        this.from = i;
        this.to = i2;
    }

    public boolean contains(int i, int i2) {
        return this.from <= i && this.to >= i2;
    }

    /**
     * Snaps to the nearer end, with ties going to to: for 4 to 10, position 7 gives 10 and 6 gives
     * 4.
     */
    public int getAnchorPosition(int i) {
        return i - this.from >= this.to - i ? this.to : this.from;
    }

    public boolean isEqual(int i, int i2) {
        return (this.from == i && this.to == i2) || (this.from == i2 && this.to == i);
    }

    /**
     * True when either endpoint lies strictly inside the range; endpoints equal to from or to do
     * not count.
     */
    public boolean isWrappedBy(int i, int i2) {
        return (i > this.from && i < this.to) || (i2 > this.from && i2 < this.to);
    }
}
