/*
 * Builds a fixed table that pairs color resource ids with theme attribute ids, and turns it into a
 * map when the object is constructed. The array is a local inside the constructor and is not
 * stored in any field. Only the map built from it is kept. Every instance is built from the same
 * pairs.
 */
package app.activity;

import com.syrinex.R;

import java.util.Map;
import kotlin.Pair;

/**
 * Each pair lists a color resource first and an attribute resource second. Several colors can
 * share one attribute, for example color0daf and color011e both pair with attr09dc.
 */
public final class ColorAttrMap {

    /**
     * The map is a raw Map, so a lookup returns Object and callers must cast the result
     * themselves. Its key and value types are whatever mapOf builds from the Pair entries.
     */
    public final Map colorAttrs;

    /**
     * Takes no input. Every value comes from compile-time resource ids, so no context or theme is
     * needed to build the table.
     */
    public ColorAttrMap() {
        // Most entries come from CallBanner.intPair and a few from ObjectUtils.pairOf. Both must
        // return Pair, because the array element type is Pair. To add a mapping, append
        // another pair to this array. The map is built from the whole array in one call, and
        // nothing adds entries afterwards.
        final Pair[] attrs = new Pair[]{
                CallBanner.intPair(R.color.color0991, R.attr.attr06a5),
                CallBanner.intPair(R.color.color0ae7, R.attr.attr081a),
                CallBanner.intPair(R.color.color019d, R.attr.attr014e),
                CallBanner.intPair(R.color.color0b7b, R.attr.attr0961),
                CallBanner.intPair(R.color.color0299, R.attr.attr0298),
                CallBanner.intPair(R.color.color009b, R.attr.attr009c),
                CallBanner.intPair(R.color.color0ae8, R.attr.attr081b),
                CallBanner.intPair(R.color.color0a01, R.attr.attr06fb),
                CallBanner.intPair(R.color.color00a3, R.attr.attr00a0),
                CallBanner.intPair(R.color.color05d4, R.attr.attr0472),
                CallBanner.intPair(R.color.color0696, R.attr.attr058a),
                CallBanner.intPair(R.color.color0a68, R.attr.attr0774),
                CallBanner.intPair(R.color.color0c57, R.attr.attr09cd),
                CallBanner.intPair(R.color.color0c4a, R.attr.attr09c0),
                CallBanner.intPair(R.color.color0c5e, R.attr.attr09d1),
                CallBanner.intPair(R.color.color0c45, R.attr.attr09bc),
                CallBanner.intPair(R.color.color0c2a, R.attr.attr09b8),
                CallBanner.intPair(R.color.color0c5a, R.attr.attr09d0),
                CallBanner.intPair(R.color.color0c56, R.attr.attr09cc),
                CallBanner.intPair(R.color.color0c53, R.attr.attr09c7),
                CallBanner.intPair(R.color.color0c59, R.attr.attr09cf),
                CallBanner.intPair(R.color.color05ae, R.attr.attr0453),
                CallBanner.intPair(R.color.color0bdf, R.attr.attr09a0),
                CallBanner.intPair(R.color.color0bde, R.attr.attr099f),
                CallBanner.intPair(R.color.color0b19, R.attr.attr0853),
                CallBanner.intPair(R.color.color05a7, R.attr.attr0416),
                CallBanner.intPair(R.color.color0088, R.attr.attr0083),
                CallBanner.intPair(R.color.color008d, R.attr.attr0084),
                CallBanner.intPair(R.color.color0087, R.attr.attr0082),
                CallBanner.intPair(R.color.color09a8, R.attr.attr06af),
                CallBanner.intPair(R.color.color0124, R.attr.attr00fa),
                CallBanner.intPair(R.color.color0ab0, R.attr.attr07b4),
                ObjectUtils.pairOf(R.color.color0daf, R.attr.attr09dc),
                ObjectUtils.pairOf(R.color.color011e, R.attr.attr09dc),
                CallBanner.intPair(R.color.color011c, R.attr.attr00f4),
                CallBanner.intPair(R.color.color0693, R.attr.attr0588),
                CallBanner.intPair(R.color.color0a69, R.attr.attr0775),
                CallBanner.intPair(R.color.color0be4, R.attr.attr09a8),
                CallBanner.intPair(R.color.color0097, R.attr.attr0092),
                CallBanner.intPair(R.color.color0bad, R.attr.attr097a),
                CallBanner.intPair(R.color.color01e6, R.attr.attr01db),
                CallBanner.intPair(R.color.color0abe, R.attr.attr07bb),
                CallBanner.intPair(R.color.color023e, R.attr.attr021b),
                CallBanner.intPair(R.color.color0076, R.attr.attr006d),
                CallBanner.intPair(R.color.color0bb8, R.attr.attr097b),
                CallBanner.intPair(R.color.color0bd4, R.attr.attr098e),
                CallBanner.intPair(R.color.color01a2, R.attr.attr0152),
                CallBanner.intPair(R.color.color0a23, R.attr.attr0726),
                CallBanner.intPair(R.color.color011d, R.attr.attr00f5),
                CallBanner.intPair(R.color.color01e1, R.attr.attr01d7),
                CallBanner.intPair(R.color.color0ba5, R.attr.attr0976),
                CallBanner.intPair(R.color.color0b29, R.attr.attr0862),
                CallBanner.intPair(R.color.color069d, R.attr.attr058c),
                CallBanner.intPair(R.color.color0092, R.attr.attr0090),
                CallBanner.intPair(R.color.color0897, R.attr.attr05f0),
                CallBanner.intPair(R.color.color0238, R.attr.attr0217),
                CallBanner.intPair(R.color.color0994, R.attr.attr06a6),
                CallBanner.intPair(R.color.color05a6, R.attr.attr0415),
                CallBanner.intPair(R.color.color0898, R.attr.attr05f1),
                ObjectUtils.pairOf(R.color.color0ba7, R.attr.attr0978),
                ObjectUtils.pairOf(R.color.color0ba7, R.attr.attr0978),
                CallBanner.intPair(R.color.color0071, R.attr.attr006b),
                CallBanner.intPair(R.color.color0bab, R.attr.attr0979),
                CallBanner.intPair(R.color.color0a36, R.attr.attr0739),
                CallBanner.intPair(R.color.color0b2f, R.attr.attr0877),
                CallBanner.intPair(R.color.color0ba6, R.attr.attr0977),
                CallBanner.intPair(R.color.color092e, R.attr.attr0667),
                CallBanner.intPair(R.color.color098f, R.attr.attr06a4),
                CallBanner.intPair(R.color.color0a2e, R.attr.attr0736),
                CallBanner.intPair(R.color.color05c1, R.attr.attr0465),
                CallBanner.intPair(R.color.color0923, R.attr.attr065f),
                CallBanner.intPair(R.color.color0b40, R.attr.attr08ef),
                CallBanner.intPair(R.color.color0155, R.attr.attr012d),
                CallBanner.intPair(R.color.color0b3c, R.attr.attr08ed),
                CallBanner.intPair(R.color.color0a17, R.attr.attr071f),
                CallBanner.intPair(R.color.color0219, R.attr.attr020d),
                CallBanner.intPair(R.color.color0b21, R.attr.attr0859),
                CallBanner.intPair(R.color.color089a, R.attr.attr05f3),
                CallBanner.intPair(R.color.color0a18, R.attr.attr0720),
                CallBanner.intPair(R.color.color029b, R.attr.attr029b),
                CallBanner.intPair(R.color.color0601, R.attr.attr0477),
                CallBanner.intPair(R.color.color05ff, R.attr.attr0476),
                CallBanner.intPair(R.color.color0c21, R.attr.attr09ab),
                CallBanner.intPair(R.color.color01fa, R.attr.attr01ec),
                CallBanner.intPair(R.color.color088e, R.attr.attr05ee),
                CallBanner.intPair(R.color.color0222, R.attr.attr020f),
                CallBanner.intPair(R.color.color0b6b, R.attr.attr0951),
                CallBanner.intPair(R.color.color022e, R.attr.attr0211),
                CallBanner.intPair(R.color.time, R.attr.attr0043),
                CallBanner.intPair(R.color.text, R.attr.attr0041),
                CallBanner.intPair(R.color.color09a0, R.attr.attr06ae),
                CallBanner.intPair(R.color.color099f, R.attr.attr06ad),
                CallBanner.intPair(R.color.color0234, R.attr.attr0214),
                CallBanner.intPair(R.color.color011f, R.attr.attr00f7),
                CallBanner.intPair(R.color.color0a1a, R.attr.attr0724),
                CallBanner.intPair(R.color.color0afd, R.attr.attr0836),
                CallBanner.intPair(R.color.color028c, R.attr.attr027c),
                CallBanner.intPair(R.color.color0235, R.attr.attr0215),
                CallBanner.intPair(R.color.color022c, R.attr.attr0210),
                CallBanner.intPair(R.color.color0aff, R.attr.attr0838),
                CallBanner.intPair(R.color.color0afe, R.attr.attr0837),
                CallBanner.intPair(R.color.color0b00, R.attr.attr0839),
                CallBanner.intPair(R.color.color0a32, R.attr.attr0738),
                CallBanner.intPair(R.color.color05c7, R.attr.attr046a),
                CallBanner.intPair(R.color.color0132, R.attr.attr0112),
                CallBanner.intPair(R.color.color0bbe, R.attr.attr0985),
                CallBanner.intPair(R.color.color0bd2, R.attr.attr098d),
                CallBanner.intPair(R.color.color012c, R.attr.attr010f),
                CallBanner.intPair(R.color.color05df, R.attr.attr0475),
                CallBanner.intPair(R.color.color00ed, R.attr.attr00cb),
                CallBanner.intPair(R.color.color0961, R.attr.attr068e),
                CallBanner.intPair(R.color.color0962, R.attr.attr068f),
                CallBanner.intPair(R.color.color099b, R.attr.attr06ab),
                CallBanner.intPair(R.color.color097f, R.attr.attr069d),
                CallBanner.intPair(R.color.color096c, R.attr.attr0699),
                CallBanner.intPair(R.color.color099a, R.attr.attr06aa),
                CallBanner.intPair(R.color.color00f4, R.attr.attr00d1),
                CallBanner.intPair(R.color.color08ee, R.attr.attr063c),
                CallBanner.intPair(R.color.color00f3, R.attr.attr00d0),
                CallBanner.intPair(R.color.color00d8, R.attr.attr00bb),
                CallBanner.intPair(R.color.color00da, R.attr.attr00bc),
                CallBanner.intPair(R.color.color0b93, R.attr.attr096a),
                CallBanner.intPair(R.color.color065f, R.attr.attr0501),
                CallBanner.intPair(R.color.color05a3, R.attr.attr0413),
                CallBanner.intPair(R.color.color08a4, R.attr.attr05fa),
                CallBanner.intPair(R.color.color01ff, R.attr.attr0205),
                CallBanner.intPair(R.color.color061e, R.attr.attr0485),
                CallBanner.intPair(R.color.color0217, R.attr.attr020c),
                CallBanner.intPair(R.color.color0216, R.attr.attr020b),
                CallBanner.intPair(R.color.color021f, R.attr.attr020e),
                CallBanner.intPair(R.color.color0198, R.attr.attr0147),
                CallBanner.intPair(R.color.color05d5, R.attr.attr0473),
                CallBanner.intPair(R.color.color02b8, R.attr.attr02ac),
                CallBanner.intPair(R.color.color00e6, R.attr.attr00c1),
                CallBanner.intPair(R.color.color00de, R.attr.attr00bf),
                CallBanner.intPair(R.color.color00e2, R.attr.attr00c0),
                CallBanner.intPair(R.color.color028e, R.attr.attr027d),
                CallBanner.intPair(R.color.color01b1, R.attr.attr01a8),
                CallBanner.intPair(R.color.color088f, R.attr.attr05ef),
                CallBanner.intPair(R.color.color05cf, R.attr.attr046e),
                CallBanner.intPair(R.color.color0aed, R.attr.attr081c),
                CallBanner.intPair(R.color.color00bd, R.attr.attr00b8),
                CallBanner.intPair(R.color.color05be, R.attr.attr0462),
                CallBanner.intPair(R.color.color05c9, R.attr.attr046b),
                CallBanner.intPair(R.color.color05bf, R.attr.attr0463),
                CallBanner.intPair(R.color.color05bd, R.attr.attr0461),
                CallBanner.intPair(R.color.color007d, R.attr.attr007d),
                CallBanner.intPair(R.color.color0080, R.attr.attr007e),
                CallBanner.intPair(R.color.color0be1, R.attr.attr09a2),
                CallBanner.intPair(R.color.color01f6, R.attr.attr01ea),
                CallBanner.intPair(R.color.color05cb, R.attr.attr046c),
                CallBanner.intPair(R.color.color00a8, R.attr.attr00a2),
                CallBanner.intPair(R.color.color0963, R.attr.attr0690),
                CallBanner.intPair(R.color.color0ad8, R.attr.attr07d2),
                CallBanner.intPair(R.color.color00fa, R.attr.attr00d6),
                CallBanner.intPair(R.color.color00fd, R.attr.attr00d8),
                CallBanner.intPair(R.color.color00f9, R.attr.attr00d5),
                CallBanner.intPair(R.color.color0692, R.attr.attr0587),
                CallBanner.intPair(R.color.color068f, R.attr.attr0586),
                CallBanner.intPair(R.color.color0b5f, R.attr.attr0944),
                CallBanner.intPair(R.color.color0b5e, R.attr.attr0943),
                CallBanner.intPair(R.color.color02ab, R.attr.attr02a4),
                CallBanner.intPair(R.color.color0ae1, R.attr.attr0814)
        };
        // The map is built once per construction and assigned to a final field, so the reference
        // never changes after the constructor. Whether the map itself can be changed, and how
        // pairs that repeat a key are handled, both depend on mapOf.
        this.colorAttrs = ImmutableLists.mapOf(attrs);
    }
}
