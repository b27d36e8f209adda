/* The message a payment account row shows, with its media. */
package app.activity;

public class PaymentMessage {
    public MediaData media;
}
