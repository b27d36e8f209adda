/* How a channel's media shows in its settings (ActionClickListener 0/1). */
package app.activity;

public enum DisplayMode { NONE, DEFAULT }
