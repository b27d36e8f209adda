/* A spacer row: rotation, margins (dimension ids, 0 none). */
package app.activity;

public class PaymentSpacerModel extends PaymentItemModel {
    public float rotation;
    public int topRes, bottomRes;
}
