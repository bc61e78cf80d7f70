/*
 * Declares seven public int constants under unexplained names, with no methods; nothing here
 * derives or reads their values.
 */
package com.google.android.gms.internal.ads_identifier.SD.dcxkfctedntdnhkfktfdhgo;

public final class lspbrqsywbwypwyyqpllsmbryppwp
{
        public static final int ZRFKLRCGTF=-20788167;
        public static final int OHXQNHYPOJ=847692939;
        public static final int NDQWPNZSDH=-11493084;
        public static final int XPAKJKMLMM=-995727626;
        public static final int INXNTVLCCH=498548335;
        public static final int OJTZZHSSCQ=1354663629;
        public static final int XTRQBPOXLF=350536195;
}
