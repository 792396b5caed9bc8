package com.vivo.mobilead.unified.base;

/** Plain stand-in for the vivo ad SDK: no ad service behind it. */
public class VivoAdError {
    private final String msg;

    public VivoAdError(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "VivoAdError: " + msg;
    }
}
