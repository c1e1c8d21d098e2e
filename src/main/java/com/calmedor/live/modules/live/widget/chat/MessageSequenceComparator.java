/*
 * Orders chat messages by the sequence numbers the layout records for them, reading the layout's
 * map afresh on every comparison.
 */
package com.calmedor.live.modules.live.widget.chat;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MessageSequenceComparator implements Comparator {

    final SeePublicChatLayout chatLayout;

    public MessageSequenceComparator(SeePublicChatLayout seePublicChatLayout) {
        this.chatLayout = seePublicChatLayout;
    }

    // Messages without a recorded sequence sort last.
    @Override
    public final int compare(Object obj, Object obj2) {
        // Keys are identity hashes, so two equal but distinct message objects are looked up
        // separately; e.g. sequences 3 and 7 compare negative, putting 3 first.
        Long firstSequence = this.chatLayout.getMessageSequenceMap().get(System.identityHashCode(obj));
        Long first = firstSequence != null ? firstSequence.longValue() : Long.MAX_VALUE;
        Long secondSequence = this.chatLayout.getMessageSequenceMap().get(System.identityHashCode(obj2));
        return ComparisonsKt.compareValues(first, secondSequence != null ? secondSequence.longValue() : Long.MAX_VALUE);
    }
}
