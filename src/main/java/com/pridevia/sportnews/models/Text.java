/*
 * Holds a line of text with a flag for a bottom line and a gravity, defaulting to no line and
 * right alignment. The shorter constructors delegate to the full one.
 */
package com.pridevia.sportnews.models;

import android.view.Gravity;

public class Text {
	public String text;
	public boolean bottom_line = false;
	public int gravity = Gravity.RIGHT;
	
	public Text(String text) {
		this(text, false, Gravity.RIGHT);
	}
	
	public Text(String text, boolean bottom_line) {
		this(text, bottom_line, Gravity.RIGHT);
	}
	
	public Text(String text, boolean bottom_line, int gravity) {
		this.text = text;
		this.bottom_line = bottom_line;
		this.gravity = gravity;
	}

	public String getText() {
		return text;
	}
}
