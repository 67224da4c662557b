package com.igexin.sdk.message;

/** Stands in for Getui's pass-through message; its payload is the pushed bytes. */
public class GTTransmitMessage {
    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
