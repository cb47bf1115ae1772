package com.pridevia.news.utils;

/**
 * Loads a font file; null when the file is not a font that loads. The Java sportnews version's
 * FontLoader does the work.
 */
public class FontLoader extends com.pridevia.sportnews.util.FontLoader {
}
