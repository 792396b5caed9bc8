package com.vivo.mobilead.nativead;

/** Plain stand-in for the vivo ad SDK: no ad service behind it. */
public class VivoNativeAd {
}
