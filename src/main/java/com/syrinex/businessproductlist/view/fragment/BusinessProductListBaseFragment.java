/*
 * Base of the business product lists. ActivityComponentImpl.injectProductListFragment fills its
 * catalog, cart, image and logging values.
 */
package com.syrinex.businessproductlist.view.fragment;

import app.activity.CartManager;
import app.activity.CatalogCache;
import app.activity.CatalogConfig;
import app.activity.CatalogSettings;
import app.activity.CatalogStore;
import app.activity.LocaleHelper;
import app.activity.ProductImageLoader;
import app.activity.ProductListAdapterFactory;
import app.activity.ProductListLogger;
import app.activity.WorkQueue;

import androidx.fragment.app.Fragment;

/**
 * Abstract, so only subclasses are created; they inherit these public fields, which stay null
 * until filled from outside, because this base has no code of its own that sets or reads them.
 */
public abstract class BusinessProductListBaseFragment extends Fragment {
    public ProductListAdapterFactory productListAdapterFactory;
    public CatalogStore catalogStore;
    public CatalogCache catalogCache;
    public ProductImageLoader productImageLoader;
    public CartManager cartManager;
    public CatalogSettings catalogSettings;
    /**
     * The work queue is held with the catalog values, so subclasses can reach it once the fields
     * are filled.
     */
    public WorkQueue workQueue;
    public LocaleHelper localeHelper;
    public ProductListLogger productListLogger;
    public CatalogConfig catalogConfig;
}
