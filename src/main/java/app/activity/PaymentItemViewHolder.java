/*
 * Fills one payment list row from its model by testing which holder subclass this is and running
 * the matching branch. The branches cover spacers, headers, order status, loading, the checkout
 * button, account details, titles, badges, price breakdowns, order details and plain text. Each
 * branch casts the model to the type that pairs with its holder, so a holder must only receive its
 * own model kind or the cast throws ClassCastException. Holders are recycled, so branches set both
 * the shown and the hidden state of their optional views. Most branches return early; the order
 * details and text branches instead fill a target TextView and text for one shared setText at the
 * end.
 */
package app.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.TextEmojiLabel;
import com.syrinex.WaImageView;
import com.syrinex.WaTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentItemViewHolder extends FragmentBase {
    public PaymentItemViewHolder(View view) {
        super(view);
    }

    /**
     * The branch is chosen by instanceof on this, not on the model, so the holder type decides how
     * the model is read. Only the text and order details paths reach the final setText, with
     * textView and text filled in.
     */
    public void bind(PaymentItemModel model) {
        TextView textView;
        CharSequence text;
        if (this instanceof PaymentSpacerViewHolder) {
            PaymentSpacerViewHolder paymentSpacerViewHolder = (PaymentSpacerViewHolder) this;
            PaymentSpacerModel paymentSpacerModel = (PaymentSpacerModel) model;
            paymentSpacerViewHolder.iconView.setRotation(paymentSpacerModel.rotation);
            View view = paymentSpacerViewHolder.itemView;
            // The cast assumes the parent gives MarginLayoutParams; left and right margins are
            // kept and only top and bottom are replaced.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int topRes = paymentSpacerModel.topRes;
            int bottomMargin = 0;
            // A resource id of 0 means no margin, because looking up id 0 would throw
            // Resources.NotFoundException. For example, topRes 0 and a bottomRes that resolves to
            // 16px give margins (left, 0, right, 16).
            int dimensionPixelSize = topRes == 0 ? 0 : ResourcesUtils.getResources(view).getDimensionPixelSize(topRes);
            int bottomRes = paymentSpacerModel.bottomRes;
            if (bottomRes != 0) {
                bottomMargin = ResourcesUtils.getResources(view).getDimensionPixelSize(bottomRes);
            }
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, dimensionPixelSize, marginLayoutParams.rightMargin, bottomMargin);
            return;
        } else if (!(this instanceof PaymentTextViewHolder)) {
            if (this instanceof PaymentHeaderViewHolder) {
                PaymentHeaderViewHolder paymentHeaderViewHolder = (PaymentHeaderViewHolder) this;
                // The argument check runs before the instanceof test, so a model of another type
                // leaves the header views as they were.
                ArgChecks.checkArg(model, 0);
                if (model instanceof PaymentHeaderModel) {
                    PaymentHeaderModel paymentHeaderModel = (PaymentHeaderModel) model;
                    if (paymentHeaderModel != null) {
                        paymentHeaderViewHolder.iconView.setImageDrawable(DrawableUtils.getDrawable(paymentHeaderViewHolder.itemView.getContext(), paymentHeaderModel.iconRes));
                        text = paymentHeaderModel.text;
                        boolean hasText = true;
                        // Null and empty text both count as absent, and the label is then GONE so
                        // it takes no space.
                        if (text == null || text.length() == 0) {
                            hasText = false;
                        }
                        TextEmojiLabel textEmojiLabel = paymentHeaderViewHolder.descriptionLabel;
                        if (hasText) {
                            textEmojiLabel.setVisibility(View.VISIBLE);
                            paymentHeaderViewHolder.descriptionLabel.setText(text);
                        } else {
                            textEmojiLabel.setVisibility(View.GONE);
                        }
                        paymentHeaderViewHolder.titleView.setText(paymentHeaderModel.title);
                        View.OnClickListener onClickListener = paymentHeaderModel.listener;
                        View view2 = paymentHeaderViewHolder.actionView;
                        // The action view is shown only when a listener exists, so a visible
                        // control always has a handler.
                        if (onClickListener != null) {
                            view2.setVisibility(View.VISIBLE);
                            view2.setOnClickListener(onClickListener);
                        } else {
                            view2.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            }
            if (this instanceof PaymentOrderStatusViewHolder) {
                PaymentOrderStatusViewHolder paymentOrderStatusViewHolder = (PaymentOrderStatusViewHolder) this;
                PaymentOrderStatusModel paymentOrderStatusModel = (PaymentOrderStatusModel) model;
                // When showStatus is false the whole status view is GONE and no status lookup
                // runs.
                if (paymentOrderStatusModel.showStatus) {
                    WaTextView waTextView = paymentOrderStatusViewHolder.statusView;
                    waTextView.setVisibility(View.VISIBLE);
                    Context context = itemView.getContext();
                    // statusInfo supplies the icon, label and color resource for the method and
                    // status type; the branch below may replace the icon and label, but colorRes
                    // is always carried over.
                    StatusIconInfo statusInfo = PaymentOrderStatusViewHolder.statusInfo(context, paymentOrderStatusModel.method, paymentOrderStatusModel.statusType);
                    // Items of type 12 use their own icon and label for status 1, keeping the status color
                    if (model.type == 12 && paymentOrderStatusModel.statusType == 1) {
                        Drawable icon = PaymentMethodIcons.getIcon(context, paymentOrderStatusModel.method, R.color.color0a73, R.dimen.dimen097b);
                        statusInfo = new StatusIconInfo(icon, context.getString(R.string.str1534), statusInfo.colorRes);
                    }
                    // The icon is tinted with the same color later used for the text, so the icon
                    // and the label match; the view's paint is passed so the icon is fitted to the
                    // text it sits in.
                    CharSequence build = TextWithIconUtils.build(waTextView.getPaint(), ImageTint.tint(statusInfo.icon, itemView.getResources().getColor(statusInfo.colorRes)), statusInfo.text);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(build);
                    // The color span covers the whole built text, icon included; flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end would not
                    // take the color.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(itemView.getResources().getColor(statusInfo.colorRes)), 0, build.length(), 33);
                    waTextView.setText(spannableStringBuilder);
                    // Status type 3 gets its own background drawable; every other type shares the
                    // default one.
                    waTextView.setBackground(DrawableLoader.load(null, itemView.getResources(), paymentOrderStatusModel.statusType == 3 ? R.drawable.order_status_complete_background : R.drawable.order_status_background));
                } else {
                    paymentOrderStatusViewHolder.statusView.setVisibility(View.GONE);
                }
                String str = paymentOrderStatusModel.subtitle;
                WaTextView waTextView2 = paymentOrderStatusViewHolder.subtitleView;
                // A null or empty subtitle hides the view; setText runs only when the view will be
                // shown.
                if (TextUtils.isEmpty(str)) {
                    waTextView2.setVisibility(View.GONE);
                } else {
                    waTextView2.setText(str);
                    waTextView2.setVisibility(View.VISIBLE);
                }
                // Footer visibility follows showFooter on every bind, so a recycled holder cannot
                // keep a stale footer.
                paymentOrderStatusViewHolder.footerView.setVisibility(paymentOrderStatusModel.showFooter ? View.VISIBLE : View.GONE);
                return;
            }
            if (this instanceof PaymentDividerViewHolder) {
                return;
            }
            if (this instanceof PaymentLoadingViewHolder) {
                PaymentLoadingViewHolder paymentLoadingViewHolder = (PaymentLoadingViewHolder) this;
                PaymentLoadingModel paymentLoadingModel = (PaymentLoadingModel) model;
                View hiddenView;
                // Exactly one of the error container and the plain text view ends up visible. Each
                // branch shows its own view and stores the other in hiddenView, which is hidden
                // after the if.
                if (paymentLoadingModel.showError) {
                    TextEmojiLabel textEmojiLabel2 = paymentLoadingViewHolder.messageLabel;
                    // The model text is the single format argument for the error string, and
                    // setFormattedText writes the result into messageLabel.
                    ErrorFactory.setFormattedText(paymentLoadingViewHolder.resources.context, textEmojiLabel2, new Object[]{paymentLoadingModel.text}, R.string.str1509);
                    paymentLoadingViewHolder.container.setVisibility(View.VISIBLE);
                    hiddenView = paymentLoadingViewHolder.textView;
                } else {
                    WaTextView waTextView9 = paymentLoadingViewHolder.textView;
                    waTextView9.setText(PaymentResources.contextOf(paymentLoadingViewHolder.resources).getString(R.string.str1529, paymentLoadingModel.text));
                    waTextView9.setVisibility(View.VISIBLE);
                    hiddenView = paymentLoadingViewHolder.container;
                }
                hiddenView.setVisibility(View.GONE);
                return;
            }
            if (this instanceof PaymentEmptyViewHolder) {
                return;
            }
            if (this instanceof PaymentCheckoutButtonViewHolder) {
                PaymentCheckoutButtonViewHolder paymentCheckoutButtonViewHolder = (PaymentCheckoutButtonViewHolder) this;
                final PaymentCheckoutButtonModel paymentCheckoutButtonModel = (PaymentCheckoutButtonModel) model;
                // Every option whose id equals selectedId writes the summary, so with duplicate
                // ids the last match wins. With no match, the summary keeps whatever an earlier
                // bind left there.
                for (PaymentOption paymentOption : (List<PaymentOption>) paymentCheckoutButtonModel.options) {
                    if (paymentOption.id.equals(paymentCheckoutButtonModel.selectedId)) {
                        paymentCheckoutButtonViewHolder.summaryView.setText(PaymentFormatter.format(paymentCheckoutButtonViewHolder.resources, paymentOption.amount, paymentOption.currency));
                    }
                }
                // The id "checkout_lite" hides both the action and its divider. Any other id, or
                // none, shows them and wires a
                // PaymentClickListener built from the model and this holder.
                if (!"checkout_lite".equals(paymentCheckoutButtonModel.selectedId)) {
                    paymentCheckoutButtonViewHolder.divider.setVisibility(View.VISIBLE);
                    View view3 = paymentCheckoutButtonViewHolder.actionView;
                    view3.setVisibility(View.VISIBLE);
                    view3.setOnClickListener(new PaymentClickListener(paymentCheckoutButtonModel, 0, paymentCheckoutButtonViewHolder));
                } else {
                    paymentCheckoutButtonViewHolder.actionView.setVisibility(View.GONE);
                    paymentCheckoutButtonViewHolder.divider.setVisibility(View.GONE);
                }
                return;
            }
            if (this instanceof PaymentDetailsViewHolder) {
                PaymentDetailsViewHolder paymentDetailsViewHolder = (PaymentDetailsViewHolder) this;
                PaymentDetailsModel paymentDetailsModel = (PaymentDetailsModel) model;
                AccountInfo accountInfo = paymentDetailsModel.accountSource.getAccountInfo();
                // infoContainer is hidden first and shown again only when a name is available, so
                // a recycled row never shows the name of an earlier account.
                paymentDetailsViewHolder.infoContainer.setVisibility(View.GONE);
                // hasDetails records that account details exist and selectedAccount that the
                // account is the one the host reports as selected; both stay false when
                // getAccountInfo returns null or has no details.
                boolean hasDetails = false;
                boolean selectedAccount = false;
                if (accountInfo != null && accountInfo.details != null) {
                    PaymentDetailsHost paymentDetailsHost = paymentDetailsViewHolder.host;
                    // The host is cast to PaymentDetailsActivity to reach its config reader, so
                    // this path needs that activity as host. The name shows when either checked
                    // flag is on and the name is non-empty.
                    ConfigReader configReader = ((PaymentDetailsActivity) paymentDetailsHost).configReader;
                    if ((configReader.isEnabled(5574) || configReader.isEnabled(5575)) && !TextUtils.isEmpty(accountInfo.details.name)) {
                        paymentDetailsViewHolder.infoContainer.setVisibility(View.VISIBLE);
                        paymentDetailsViewHolder.titleView.setText(accountInfo.details.name);
                    }
                    selectedAccount = paymentDetailsHost.isSelectedAccount(accountInfo.details.accountId);
                    hasDetails = true;
                }
                if (paymentDetailsModel.showAction) {
                    paymentDetailsViewHolder.secondaryActionView.setVisibility(View.GONE);
                    WaImageView waImageView = paymentDetailsViewHolder.iconView;
                    waImageView.setImageDrawable(paymentDetailsModel.icon);
                    // INVISIBLE rather than GONE keeps the icon's space, so rows with and without
                    // account details stay aligned.
                    waImageView.setVisibility(hasDetails ? View.VISIBLE : View.INVISIBLE);
                    PaymentMessage paymentMessage = paymentDetailsModel.message;
                    // For the selected account the message is always bound, and if the host allows
                    // retry, the add-to-call button is reset to state 0 with a new click listener.
                    // For other accounts the message is bound only when its media has content.
                    if (selectedAccount) {
                        paymentDetailsViewHolder.bindMessage(paymentMessage);
                        if (paymentDetailsViewHolder.host.isRetryEnabled()) {
                            paymentDetailsViewHolder.actionLabel.setText(R.string.str1727);
                            AddToCallButton addToCallButton = paymentDetailsViewHolder.addToCallButton;
                            addToCallButton.setState(0);
                            addToCallButton.setClickListener(PaymentClickHelper.create(paymentDetailsModel, 127));
                        }
                    } else if (paymentMessage != null) {
                        MediaData mediaData = paymentMessage.media;
                        if (mediaData != null && mediaData.hasContent()) {
                            paymentDetailsViewHolder.bindMessage(paymentMessage);
                        }
                    }
                    View view4 = paymentDetailsViewHolder.actionView;
                    view4.setVisibility(View.VISIBLE);
                    // Clicks on the action view go through PaymentClickHelper with id 128, apart
                    // from 127 for the retry button and 129 for the footer.
                    PaymentClickHelper.attach(view4, paymentDetailsModel, 128);
                } else {
                    paymentDetailsViewHolder.actionView.setVisibility(View.GONE);
                }
                // Selected accounts and models without fallbackText get a fixed string. Otherwise
                // the descriptor's alternateText is preferred, and fallbackText is used when the
                // descriptor or its alternateText is null.
                if (selectedAccount || TextUtils.isEmpty(paymentDetailsModel.fallbackText)) {
                    text = paymentDetailsViewHolder.itemView.getResources().getString(R.string.str150d);
                } else {
                    Resources resources = paymentDetailsViewHolder.itemView.getResources();
                    Object[] formatArgs = new Object[1];
                    PaymentDescriptor paymentDescriptor = paymentDetailsModel.descriptor;
                    String alternateText;
                    if (paymentDescriptor == null || (alternateText = paymentDescriptor.alternateText) == null) {
                        alternateText = paymentDetailsModel.fallbackText;
                    }
                    text = ResourcesUtils.getFormattedString(resources, alternateText, formatArgs, 0, R.string.str150c);
                }
                paymentDetailsViewHolder.bodyView.setText(text);
                if (paymentDetailsModel.showSecondary) {
                    View view5 = paymentDetailsViewHolder.footerView;
                    view5.setVisibility(View.VISIBLE);
                    PaymentClickHelper.attach(view5, paymentDetailsModel, 129);
                } else {
                    paymentDetailsViewHolder.footerView.setVisibility(View.GONE);
                }
                return;
            }
            if (!(this instanceof PaymentOrderDetailsViewHolder)) {
                if (this instanceof PaymentStaticViewHolder || this instanceof PaymentBlankViewHolder) {
                    return;
                }
                if (this instanceof PaymentTitleViewHolder) {
                    PaymentTitleViewHolder paymentTitleViewHolder = (PaymentTitleViewHolder) this;
                    String str3 = ((PaymentSectionModel) model).title;
                    TextView textView2 = paymentTitleViewHolder.titleView;
                    // An empty title makes the view INVISIBLE, not GONE, so the row keeps its
                    // height.
                    if (TextUtils.isEmpty(str3)) {
                        textView2.setVisibility(View.INVISIBLE);
                    } else {
                        textView2.setText(str3);
                        textView2.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                if (this instanceof PaymentBadgeViewHolder) {
                    PaymentBadgeViewHolder paymentBadgeViewHolder = (PaymentBadgeViewHolder) this;
                    ArgChecks.checkArg(model, 0);
                    paymentBadgeViewHolder.badgeView.setBadge(((PaymentBadgeModel) model).text);
                    return;
                }
                if (!(this instanceof PaymentBreakdownViewHolder)) {
                    return;
                }
                PaymentBreakdownViewHolder paymentBreakdownViewHolder = (PaymentBreakdownViewHolder) this;
                PaymentBreakdownModel paymentBreakdownModel = (PaymentBreakdownModel) model;
                LocaleHelper localeHelper = paymentBreakdownModel.locale;
                PriceSummary priceSummary = paymentBreakdownModel.summary;
                // unitPrice and subtotal may be null, as the text checks further down allow for,
                // and they are passed to formatPrice as they are.
                PriceBreakdown priceBreakdown = priceSummary.prices;
                PriceAmount priceAmount = priceBreakdown.unitPrice;
                String formatPrice = priceSummary.formatPrice(localeHelper, priceAmount);
                String str4 = paymentBreakdownModel.totalText;
                PriceAmount priceAmount2 = priceBreakdown.subtotal;
                String formatPrice2 = priceSummary.formatPrice(localeHelper, priceAmount2);
                PriceAmount priceAmount3 = priceBreakdown.total;
                String formatPrice3 = priceSummary.formatPrice(localeHelper, priceAmount3);
                String formatTotal = priceSummary.formatTotal(localeHelper);
                PaymentItemGroup paymentItemGroup = paymentBreakdownModel.group;
                // A missing group counts as 0 items, and only more than one item shows the group
                // rows, so a group of exactly one is treated like no group.
                int itemCount = paymentItemGroup != null ? paymentItemGroup.count : 0;
                if (itemCount > 1) {
                    Context context = paymentBreakdownModel.context;
                    LineItem lineItem = paymentItemGroup.primary;
                    if (lineItem != null) {
                        ArgChecks.checkArg(localeHelper, 0);
                        PaymentMethod paymentMethod = lineItem.method;
                        Intrinsics.checkNotNull(paymentMethod);
                        // The amount is formatted by the line item's own payment method. Both the
                        // method and the result are checked non-null, so a missing method fails
                        // here instead of leaving a blank row.
                        String formatAmount = paymentMethod.formatAmount(localeHelper, lineItem.amount, 0);
                        Intrinsics.checkNotNull(formatAmount);
                        Resources resources2 = context.getResources();
                        Object[] newObjectArray = ArrayUtils.newObjectArray();
                        // The item count, as a string, and the formatted primary amount become the
                        // format arguments for the group row label.
                        FormatArgs.fill(String.valueOf(itemCount), formatAmount, newObjectArray);
                        String string = resources2.getString(R.string.str16ba, newObjectArray);
                        paymentBreakdownViewHolder.setRow(paymentBreakdownViewHolder.labelView, paymentBreakdownViewHolder.valueView, localeHelper, null, string, R.string.str1082);
                    }
                    LineItem lineItem2 = paymentItemGroup.secondary;
                    // The secondary row appears only for an existing secondary item with a
                    // positive quantity; otherwise both its views are GONE, so a recycled row
                    // loses them.
                    if (lineItem2 != null && lineItem2.getQuantity() > 0) {
                        ArgChecks.checkArg(localeHelper, 0);
                        PaymentMethod paymentMethod2 = lineItem2.method;
                        Intrinsics.checkNotNull(paymentMethod2);
                        String formatAmount2 = paymentMethod2.formatAmount(localeHelper, lineItem2.amount, 0);
                        Intrinsics.checkNotNull(formatAmount2);
                        WaTextView waTextView4 = paymentBreakdownViewHolder.extraLabelView;
                        WaTextView waTextView5 = paymentBreakdownViewHolder.extraValueView;
                        paymentBreakdownViewHolder.setRow(waTextView4, waTextView5, localeHelper, null, formatAmount2, R.string.str0d1a);
                        waTextView4.setVisibility(View.VISIBLE);
                        waTextView5.setVisibility(View.VISIBLE);
                    } else {
                        paymentBreakdownViewHolder.extraLabelView.setVisibility(View.GONE);
                        paymentBreakdownViewHolder.extraValueView.setVisibility(View.GONE);
                    }
                    paymentBreakdownViewHolder.setContext(context, 0);
                } else {
                    paymentBreakdownViewHolder.setContext(paymentBreakdownModel.context, 8);
                    paymentBreakdownViewHolder.extraLabelView.setVisibility(View.GONE);
                    paymentBreakdownViewHolder.extraValueView.setVisibility(View.GONE);
                }
                String str5 = priceAmount == null ? null : priceAmount.text;
                String str6 = priceAmount2 == null ? null : priceAmount2.text;
                // The section is hidden only when the formatted unit price, totalText and the
                // formatted subtotal are all empty; any one of them shows the whole section.
                if (TextUtils.isEmpty(formatPrice) && TextUtils.isEmpty(str4) && TextUtils.isEmpty(formatPrice2)) {
                    paymentBreakdownViewHolder.setSectionVisibility(8);
                } else {
                    paymentBreakdownViewHolder.setSectionVisibility(0);
                    paymentBreakdownViewHolder.setRow(paymentBreakdownViewHolder.shippingLabelView, paymentBreakdownViewHolder.shippingValueView, localeHelper, null, formatPrice3, R.string.str1540);
                    paymentBreakdownViewHolder.setRow(paymentBreakdownViewHolder.discountLabelView, paymentBreakdownViewHolder.discountValueView, localeHelper, str5, formatPrice, R.string.str1541);
                    WaTextView waTextView6 = paymentBreakdownViewHolder.priceLabelView;
                    WaTextView waTextView7 = paymentBreakdownViewHolder.priceValueView;
                    PriceAmount priceAmount5 = priceBreakdown.quantityItem;
                    // The quantity row needs both totalText and a quantityItem. Its label comes
                    // from the item's own text when present, otherwise from a count computed from
                    // the line items.
                    if (!TextUtils.isEmpty(str4) && priceAmount5 != null) {
                        String quantityLabel;
                        if (TextUtils.isEmpty(priceAmount5.text)) {
                            // Derive the unit count from the item amount relative to the total
                            Intrinsics.checkNotNull(priceAmount5);
                            LineItem findLineItem = priceSummary.findLineItem(priceAmount5);
                            // Example: an item amount of 2.50 with quantity 4 gives 10.00; divided
                            // by a total-line amount of 5.00 this is 2.00, and stripTrailingZeros
                            // leaves 2. The quotient keeps the dividend's scale with HALF_UP, so
                            // 10.00 / 3.00 gives 3.33. A zero total-line amount (no quantity) gives
                            // 0; a null result from findLineItem throws
                            // NullPointerException.
                            BigDecimal itemTotal = findLineItem.amount.value.multiply(new BigDecimal(findLineItem.quantity));
                            Intrinsics.checkNotNull(priceAmount3);
                            BigDecimal totalLineAmount = priceSummary.findLineItem(priceAmount3).amount.value;
                            BigDecimal unitCount = totalLineAmount.signum() == 0 ? BigDecimal.ZERO : itemTotal.divide(totalLineAmount, RoundingMode.HALF_UP).stripTrailingZeros();
                            PaymentMethod summaryMethod = priceSummary.method;
                            // Without a summary payment method, the count is turned into text by
                            // StringUtils.concat instead of method-specific formatting.
                            String countText = summaryMethod != null ? summaryMethod.formatDecimal(localeHelper, unitCount) : StringUtils.concat(unitCount, "", ErrorFactory.newStringBuilder());
                            quantityLabel = StringFormatter.getString(waTextView6.getContext(), countText, 1, R.string.str1507);
                        } else {
                            quantityLabel = paymentBreakdownViewHolder.formatText(localeHelper, priceAmount5.text, R.string.str1506);
                        }
                        waTextView6.setText(quantityLabel);
                        waTextView6.setVisibility(View.VISIBLE);
                        waTextView7.setText(str4);
                        waTextView7.setVisibility(View.VISIBLE);
                        // Gravity 5 is RIGHT and 3 is LEFT. In right-to-left locales the label
                        // sits on the right and the value on the left, and the two are mirrored in
                        // left-to-right locales.
                        waTextView6.setGravity(localeHelper.isRtl() ? 5 : 3);
                        waTextView7.setGravity(localeHelper.isRtl() ? 3 : 5);
                    } else {
                        waTextView6.setVisibility(View.GONE);
                        waTextView7.setVisibility(View.GONE);
                    }
                    paymentBreakdownViewHolder.setRow(paymentBreakdownViewHolder.taxLabelView, paymentBreakdownViewHolder.taxValueView, localeHelper, str6, formatPrice2, R.string.str152b);
                }
                WaTextView waTextView8 = paymentBreakdownViewHolder.totalView;
                waTextView8.setText(formatTotal);
                // expanded shows or hides the toggle, the total and the container together; the
                // total text is set either way.
                if (paymentBreakdownModel.expanded) {
                    paymentBreakdownViewHolder.toggleView.setVisibility(View.VISIBLE);
                    waTextView8.setVisibility(View.VISIBLE);
                    paymentBreakdownViewHolder.container.setVisibility(View.VISIBLE);
                    return;
                }
                paymentBreakdownViewHolder.toggleView.setVisibility(View.GONE);
                waTextView8.setVisibility(View.GONE);
                paymentBreakdownViewHolder.container.setVisibility(View.GONE);
                return;
            }
            PaymentOrderDetailsViewHolder paymentOrderDetailsViewHolder = (PaymentOrderDetailsViewHolder) this;
            PaymentOrderDetailsModel paymentOrderDetailsModel = (PaymentOrderDetailsModel) model;
            WaImageView waImageView2 = paymentOrderDetailsViewHolder.iconView;
            waImageView2.setVisibility(View.VISIBLE);
            PaymentImageLoader paymentImageLoader = paymentOrderDetailsViewHolder.imageLoader;
            View view6 = paymentOrderDetailsViewHolder.itemView;
            // The request carries a fixed tag string for this view and loads the model's data into
            // the icon. The data must be non-null, which Intrinsics.checkNotNull enforces.
            ImageRequest create = paymentImageLoader.create(view6.getContext(), "payment-checkout-order-details-view");
            NotificationData notificationData = paymentOrderDetailsModel.data;
            Intrinsics.checkNotNull(notificationData);
            create.load(waImageView2, notificationData);
            String str2 = paymentOrderDetailsModel.description;
            // The content description is written only for a non-empty description; otherwise the
            // icon keeps the one from any earlier binding.
            if (!TextUtils.isEmpty(str2)) {
                waImageView2.setContentDescription(ResourcesUtils.getFormattedString(view6.getResources(), str2, ArrayUtils.newEmptyArray(), 0, R.string.str1527));
            }
            if (paymentOrderDetailsModel.showDescription) {
                WaTextView waTextView3 = paymentOrderDetailsViewHolder.descriptionView;
                waTextView3.setVisibility(View.VISIBLE);
                waTextView3.setText(str2);
            } else {
                paymentOrderDetailsViewHolder.descriptionView.setVisibility(View.GONE);
            }
            // No return here: control drops to the final setText, which writes the subtitle.
            textView = paymentOrderDetailsViewHolder.subtitleView;
            text = paymentOrderDetailsModel.subtitle;
        } else {
            PaymentTextViewHolder paymentTextViewHolder = (PaymentTextViewHolder) this;
            ArgChecks.checkArg(model, 0);
            // A model of another type leaves the text row unchanged.
            if (!(model instanceof PaymentTextModel)) {
                return;
            }
            PaymentTextModel paymentTextModel = (PaymentTextModel) model;
            if (paymentTextModel == null) {
                return;
            }
            textView = paymentTextViewHolder.textView;
            text = paymentTextModel.text;
        }
        // Shared by the order details and text branches, both of which set textView and text
        // before reaching this line.
        textView.setText(text);
    }
}
