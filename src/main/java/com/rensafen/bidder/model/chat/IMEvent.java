/*
 * Holds an IM event type and its conversation in final fields. Instances come only from Builder,
 * whose chained setters collect the values that build copies in.
 */
package com.rensafen.bidder.model.chat;

import cn.jpush.im.android.api.model.Conversation;

/**
 * 通过 EventBus 发送的 IM 事件
 */
public class IMEvent {
    private final IMEventType type;
    private final Conversation conversation;

    private IMEvent(Builder builder) {
        this.type = builder.type;
        this.conversation = builder.conversation;
    }

    public static class Builder {
        private IMEventType type;
        private Conversation conversation;

        public Builder setType(IMEventType type) {
            this.type = type;
            return this;
        }

        public Builder setConversation(Conversation conversation) {
            this.conversation = conversation;
            return this;
        }

        /**
         * Builder fields left unset carry into the event as null, and the builder can be reused
         * for further events.
         */
        public IMEvent build() {
            return new IMEvent(this);
        }
    }
}
