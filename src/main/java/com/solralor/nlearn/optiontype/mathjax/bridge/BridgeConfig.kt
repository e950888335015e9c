package com.solralor.nlearn.optiontype.mathjax.bridge

/**
 * The object MathJaxWebView hands to its page as the "BridgeConfig" JavaScript interface.
 */
class BridgeConfig
