/*
 * Empty marker type with no state or behavior.
 */
package com.pridevia.sportnews.models;

public class AdProgressItem {
}
