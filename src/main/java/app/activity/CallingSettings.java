/*
 * Calling settings the group-call picker holds (callingSettings); it only stores them.
 */
package app.activity;

public class CallingSettings {
}
