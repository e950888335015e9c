/*
 * Re-exports three generated R.styleable arrays under one holder. The fields point to the same
 * array objects, so writing into them changes R's arrays too.
 */
package com.solralor.nlearn;

/**
 * Styleable arrays that the custom views read by index. Each points at the declare-styleable of
 * the same name in res/values/attrs.xml, whose attribute order gives the indexes.
 */
public final class ResourceTable {
    private ResourceTable() {
    }

    public static final class Styleable {
        public static final int[] CustomEditText = R.styleable.CustomEditText;
        public static final int[] CustomWebview = R.styleable.CustomWebview;
        public static final int[] DonutChart = R.styleable.DonutChart;

        private Styleable() {
        }
    }
}
