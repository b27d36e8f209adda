/* A fun-sticker search failure: a sticker's image could not be decoded. */
package app.activity;

public class DecodeErrorException extends Exception {
}
