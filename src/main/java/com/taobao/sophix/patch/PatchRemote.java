/*
 * Plain holder for a patch's version, download URL, token and fileHmac; toString prints **** in
 * place of the token.
 */
package com.taobao.sophix.patch;

public class PatchRemote {
    public int patchVersion;
    public String patchUrl;
    public String token;
    public String fileHmac;

    @Override
    public String toString() {
        return "PatchRemote{" +
                "patchUrl='" + patchUrl + '\'' +
                ", patchVersion=" + patchVersion +
                ", token=****'" + '\'' +
                ", fileHmac='" + fileHmac + '\'' +
                '}';
    }
}
