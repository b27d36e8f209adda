/* Breakdown amounts; quantityItem's line gives the quantity row. */
package app.activity;

public class PriceBreakdown {
    public PriceAmount unitPrice, subtotal, total, quantityItem;
}
