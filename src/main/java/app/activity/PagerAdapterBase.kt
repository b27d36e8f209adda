/*
 * Implements the ViewPager page lifecycle for several pager adapters in one place: each callback
 * tests which concrete subtype `this` is and runs that subtype's branch. Reactions, sticker, photo
 * and list pagers build plain views and return a view or holder as the page key. Media pagers
 * return fragments, which are cached by item id and committed through a lazily created transaction
 * helper. `instantiateItem`, `destroyItem`, `isViewFromObject` and `resolvePosition` must agree on
 * the key each subtype returns, because the pager passes that same object back to the other three.
 */
package app.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syrinex.R
import com.syrinex.mediacomposer.GifComposerFragment
import com.syrinex.mediacomposer.ImageComposerFragment
import com.syrinex.mediacomposer.MediaComposerFragment
import com.syrinex.mediacomposer.VideoComposerFragment
import com.syrinex.mediaview.PhotoView
import com.syrinex.status.playback.fragment.StatusPlaybackContactFragment
import com.syrinex.status.playback.fragment.StatusPlaybackFragment
import java.util.HashSet

/**
 * Shared pager logic; every page operation dispatches on the concrete adapter subtype.
 */
abstract class PagerAdapterBase : PagerAdapter() {
    @Deprecated("Deprecated in Java")
    override fun getItemPosition(obj: Any): Int = resolvePosition(obj)

    @Deprecated("Deprecated in Java")
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // Only media pagers track a primary page; for every other subtype this callback does
        // nothing.
        if (this !is MediaPagerAdapter) return

        val current = obj as FragmentResourcesHelper
        // The identity check keeps repeated calls for the same page from toggling its visibility
        // flags again.
        if (current !== primaryFragment) {
            primaryFragment?.let {
                it.setUserVisibleHint(false)
                it.setMenuVisibility(false)
            }
            current.setUserVisibleHint(true)
            current.setMenuVisibility(true)
            primaryFragment = current
        }
    }

    @Deprecated("Deprecated in Java")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (this is ReactionsPagerAdapter) {
            // Page 0 is always the "all" tab, and page i maps to tabs[i - 1]; `resolvePosition`
            // applies the reverse mapping.
            val i = position
            val recycler = RecyclerView(context, null).apply {
                id = R.id.reactions_bottom_sheet_tab_recycler_view
                setPadding(0, context.resources.getDimensionPixelSize(R.dimen.dimen0bbe), 0, 0)
                clipToPadding = false
            }
            val tabs = state
            val tab = if (i == 0) tabs.allTab else BottomSheetBinder.asList(tabs.tabs)[i - 1] as ReactionTab
            AnimationUtils.resetAnimation(recycler)
            val adapter = ReactionsAdapter(
                contextHolder,
                listener,
                cache,
                stickerListener,
                stickerCache,
                mediaCache,
                true,
            )
            adapter.listState.submitList(tab.items)
            recycler.setAdapter(adapter)
            container.addView(recycler)
            // The returned key comes from `attachTab` with the recycler and tab; `destroyItem`,
            // `isViewFromObject` and `resolvePosition` read its `view` and `tag` as a PageHolder.
            return ResourcesUtils.attachTab(recycler, tab)
        }

        if (this is StickerPagerAdapter) {
            val section = toSectionIndex(position)
            sections[section]!!
            val tab = sections[section]
            val tabId = tab.id
            // Registering the tab under its id lets `destroyItem` and `resolvePosition` find it
            // later from the view tag set below.
            sectionsById[tabId] = tab
            tab as StickerGridTab
            val inflater = tab.inflater
            // The layout is chosen by section subtype, and the recent section loads its stickers
            // before its view is inflated.
            val layoutRes = if (tab is StickerSection) {
                if (tab is StickerSectionLarge) {
                    R.layout.layout0860
                } else {
                    R.layout.layout081e
                }
            } else if (tab is StickerSectionSmall) {
                R.layout.layout03af
            } else if (tab !is StickerSectionRecent) {
                if (tab is StickerSectionEmpty) {
                    R.layout.layout0730
                } else {
                    R.layout.layout03af
                }
            } else {
                tab.stickers.load()
                R.layout.layout03af
            }

            val view = BottomSheetUtils.inflate(inflater, layoutRes).apply {
                setBackgroundColor(tab.backgroundColor)
            }
            tab.recyclerView = ViewFinder.findRecycler(view, R.id.sticker_grid)
            // Every shared scroll listener is added to the section's new recycler, and
            // `destroyItem` removes the same set when the page goes away.
            for (listener in scrollListeners as HashSet<ScrollListener>) {
                tab.recyclerView?.addOnScrollListener(listener)
            }
            val columns = tab.columns
            // A non-positive column count falls back to one column, because GridLayoutManager
            // needs a span count of at least one; for example, 0 columns gives a single column.
            val layoutManager = GridLayoutManager(inflater.context, if (columns > 0) columns else 1)
            tab.layoutManager = layoutManager
            tab.recyclerView.layoutManager = layoutManager
            tab.recyclerView.addItemDecoration(
                GridSpacingDecoration(
                    tab.callbacks,
                    tab.spacing
                )
            )
            tab.recyclerView.apply {
                val observer = tab.createObserver()
                // The observer is swapped in as the grid's adapter; swapAdapter resumes layout and
                // lays the grid out with the new manager and decoration.
                swapAdapter(observer, false)
            }
            tab.recyclerView.let {
                it.addOnScrollListener(
                    StickerScrollListener(
                        it.resources,
                        tab.layoutManager,
                        tab.scrollState
                    )
                )
            }
            tab.bindView(view)
            tab.refresh()
            // The tab id is stored as the view tag; `destroyItem` and `resolvePosition` cast it
            // back to String.
            view.setTag(tabId)
            // For sticker, photo and list pages the view goes in at index 0 instead of being
            // appended.
            container.addView(view, 0)
            view!!
            return view
        } else {
            if (this is PhotoPagerAdapter) {
                val pageHolder = this.pages.holderAt(position)
                val itemView = pageHolder.view
                // A holder with no view is still returned as the page key, so `destroyItem` and
                // `resolvePosition` have to handle a null view.
                if (itemView == null) {
                    return pageHolder
                }

                val view = itemView as View
                val tag = pageHolder.tag
                // The attacher is bound to the view before it is added, and the holder's tag is
                // mirrored onto the view.
                this.viewAttacher.attach(view)
                view.tag = tag
                container.addView(view, 0)
                return pageHolder;
            }

            if (this !is MediaPagerAdapter) {
                //LISTADAPTER

                val adapter = this as ListPagerAdapter
                val pack = adapter.pack
                val layout = BottomSheetUtils.inflate(pack.inflater, R.layout.layout0352)
                val listView = layout.requireViewById<AbsListView>(android.R.id.list)
                val viewMode = adapter.viewMode
                // In right-to-left mode, positions are mirrored; with 5 adapters, position 0 gives
                // index 4 and position 4 gives index 0.
                val index = if (viewMode.isLtr()) position else pack.adapters.size - 1 - position

                // Each list adapter is created on first use and then reused from `pack.adapters`
                // whenever the page is built again.
                if (pack.adapters[index] == null) {
                    pack.adapters[index] = StickerListAdapter(
                        pack.context,
                        pack,
                        viewMode,
                        index
                    )
                }

                listView.adapter = pack.adapters[index]
                listView.setEmptyView(layout.findViewById(android.R.id.empty))
                listView.tag = index
                // Only the selected page gets the pack's scroll listener, and `destroyItem` clears
                // it again.
                if (index == pack.selectedPage) {
                    listView.setOnScrollListener(pack.scrollListener)
                }
                container.addView(layout, 0)
                return layout
            }

            //MEDIAADAPTER
            val adapter = this as MediaPagerAdapter
            val isStatus = (adapter is StatusPlaybackPagerAdapter)

            // The cache key is derived from the status item, found through the jid of the entry at
            // this position, or from the composer item found by the media URI for this position.
            val itemId = if (isStatus) {
                //Status
                adapter as StatusPlaybackPagerAdapter
                val data = adapter.activity.statusItems
                val statusItem = data.byId[(data.items[position] as StatusItem).item.jid.rawString]
                statusItem!!
                BundleFactory.idOf(statusItem)
            } else {
                //Composer
                adapter as MediaComposerPagerAdapter
                val activity = adapter.activity
                val uri = MediaUriList.getMediaList(activity)[adapter.toMediaIndex(position)]
                val newItem = activity.itemsByUri[uri]
                newItem!!
                BundleFactory.idOf(newItem)
            }

            val itemFromCache = FragmentCache.find(adapter.fragmentCache, itemId)
            // A cached fragment is returned without being added again, so each item id gets at
            // most one fragment.
            if (itemFromCache != null) {
                //Cached
                return itemFromCache
            }

            // The transaction helper is created lazily from the adapter's fragment manager the
            // first time a fragment has to be added.
            if (adapter.transactionHelper == null) {
                val fragmentManager = adapter.fragmentManager
                adapter.transactionHelper = FragmentTransactionHelper(fragmentManager)
            }

            val fragment = if (isStatus) {
                adapter as StatusPlaybackPagerAdapter
                val activity = adapter.activity
                val item = activity.statusItems.items[position] as? StatusItem
                    ?: throw ErrorFactory.create("Unsupported StatusItem instance")

                val source = activity.contactSource
                val contact = item.item.jid
                // With no contact source, the fragment is built by `newInstance` with the
                // activity's initial state; otherwise the jid bundle also carries the contact
                // source.
                if (source == null) {
                    StatusPlaybackContactFragment.newInstance(
                        contact,
                        activity.initialState
                    ).apply {
                        setCallback(activity.callback)
                    }
                } else {
                    StatusPlaybackContactFragment().apply {
                        setArguments(AnimationUtils.jidBundle(contact).apply {
                            ContactSourceUtils.putContact(this, source)
                        })
                    }.apply {
                        setCallback(activity.callback)
                    }
                }
            } else {
                // MediaComposer
                adapter as MediaComposerPagerAdapter
                val activity = adapter.activity
                val uri = MediaUriList.getMediaList(activity)[adapter.toMediaIndex(position)]

                val resolver = activity.mediaTypeResolver
                // The resolved media type is stored back on the loader, and that type selects the
                // fragment class below.
                val loader = activity.loaders.loaderFor(uri)
                val type = resolver.resolve(loader)
                loader.setType(type)

                // Type values 3, 13 and 1 select the video, GIF and image composer fragments, and
                // each gets the URI under the "uri" key; any other value gives null.
                val date = when (type.toInt()) {
                    3 -> {
                        VideoComposerFragment().also {
                            it.setArguments(Bundle().also { bundle -> bundle.putParcelable("uri", uri) })
                        }
                    }

                    13 -> {
                        GifComposerFragment().also {
                            it.setArguments(Bundle().also { bundle -> bundle.putParcelable("uri", uri) })
                        }
                    }

                    1 -> {
                        ImageComposerFragment().also {
                            it.setArguments(Bundle().also { bundle -> bundle.putParcelable("uri", uri) })
                        }
                    }

                    else -> null
                }

                date
            }
            // State saved earlier for this item id is restored into the new fragment before it is
            // shown.
            val fragmentState = FragmentCache.find(adapter.fragmentStates, itemId) as androidx.fragment.app.Fragment.SavedState?
            if (fragmentState != null) {
                fragment?.setInitialSavedState(fragmentState)
            }
            // New fragments start hidden and without a menu; `setPrimaryItem` shows only the
            // current one.
            fragment?.setUserVisibleHint(false)
            fragment?.setMenuVisibility(false)
            adapter.fragmentCache.put(itemId, fragment ?: throw ErrorFactory.create("Unsupported media type"))
            // The fragment tag is "f" followed by the item id, and the fragment is added into the
            // pager container's id.
            adapter.transactionHelper!!.add(
                fragment,
                ErrorFactory.buildTag(ErrorFactory.newBuilder().append("f"), itemId),
                container.id
            )
            return fragment
        }
    }

    @Deprecated("Deprecated in Java")
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (this is ReactionsPagerAdapter) {
            // Reaction pages only need their view removed; their adapters stay with the recycler.
            container.removeView((obj as PageHolder).view as View)
        } else if (this is StickerPagerAdapter) {
            val view = obj as View
            val section = this.toSectionIndex(position)
            val tag = view.tag as String
            container.removeView(view)
            // Listeners are detached and the tab is destroyed only if the tag is still registered,
            // so removing a page twice does nothing the second time.
            this.sectionsById.remove(tag)?.let {
                for (listener in this.scrollListeners as HashSet<ScrollListener>) {
                    (it as StickerGridTab).recyclerView?.removeOnScrollListener(listener)
                }
                it.destroyTab(view, container, section)
            }
        } else if (this is PhotoPagerAdapter) {
            val view = (obj as PageHolder).view
            if (view != null) {
                container.removeView(view as View)
                // The view is released after removal, and the holder slot is dropped whether or
                // not a view was ever attached.
                PhotoView.release(view)
            }
            pages.removeAt(position)
        } else if (this is MediaPagerAdapter) {
            destroyFragment(container, obj as FragmentResourcesHelper, position)
        } else {
            val view = obj as View
            container.removeView(view)
            val listView = view.requireViewById<AbsListView>(android.R.id.list)
            // Clearing the scroll listener keeps the pack's shared listener from getting events
            // from a page that has been removed.
            listView.setOnScrollListener(null)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun isViewFromObject(view: View, obj: Any): Boolean =
        if (this is ReactionsPagerAdapter) ViewUtils.isSame(view, (obj as PageHolder).view)
        else if (this is StickerPagerAdapter) ViewUtils.isSame(view, obj)
        else if (this is PhotoPagerAdapter) ViewUtils.isSame(view, (obj as PageHolder).view)
        else if (this is MediaPagerAdapter) ViewUtils.isSame(
            (obj as FragmentResourcesHelper).view,
            view
        )
        else ViewUtils.isSame(view, obj)

    /**
     * The return values follow the PagerAdapter convention: a page index, -1 (POSITION_UNCHANGED)
     * to leave the page where it is, or -2 (POSITION_NONE) to have the pager destroy it.
     */
    open fun resolvePosition(obj: Any): Int {
        if (this is ReactionsPagerAdapter) {
            val holder = obj as PageHolder
            val tabs = state
            val tag = holder.tag
            tag!!
            val tab = tag as ReactionTab
            // The "all" tab is always at 0; any other tab sits one past its list index, and a tab
            // no longer in the list gives -2.
            if (!tab.key.equals(tabs.allTab.key)) {
                val indexOf = BottomSheetBinder.asList(tabs.tabs).indexOf(tab)
                if (indexOf >= 0) {
                    val i = indexOf + 1
                    if (i != -1) {
                        return i
                    }
                }
                return -2
            }
            return 0
        }
        if (this is StickerPagerAdapter) {
            val view = obj as View
            val tag = view.tag as String
            // A tag with no number falls through, clears its last reported position and returns -2
            // at the end.
            val number = ResourcesUtils.numberFor(tag, positionsByTag)
            if (number != null) {
                val map = reportedPositions
                // Report a position only when it differs from the last one handed out
                if (number != map[tag]) {
                    map[tag] = number
                    return number.toInt()
                }
                return -1
            }
            reportedPositions.remove(tag)
        } else if (this is PhotoPagerAdapter) {
            val holder = obj as PageHolder
            // Only a holder with both a view and a tag is looked up in `pages`; otherwise it gets
            // -2.
            if (holder.view != null) {
                val tag = holder.tag
                if (tag != null) {
                    return pages.positionOf(tag)
                }
            }
        } else {
            if (this is StatusPlaybackPagerAdapter) {
                val fragment = obj as FragmentResourcesHelper
                if (fragment is StatusPlaybackFragment) {
                    // A fragment keeps its page only while its jid's key maps to an index inside
                    // the current item list; anything else, including a non-playback fragment,
                    // gets -2.
                    val i = activity.statusItems.indexOfKey(
                        KeyUtils.keyOf((fragment as StatusPlaybackContactFragment).jid)
                    )
                    if (i >= 0 && i < activity.statusItems.items.size) {
                        return i
                    }
                }
                return -2
            }
            // Media adapters other than status and composer always report their pages as
            // unchanged.
            if (this !is MediaComposerPagerAdapter) {
                return -1
            }
            val uri = (obj as MediaComposerFragment).uri
            val indexOf = MediaUriList.getMediaList(activity).indexOf(uri)
            if (indexOf >= 0) {
                // This reuses `toMediaIndex` to turn the URI's list index back into a page
                // position, the same mapping `instantiateItem` applies from position to index; a
                // URI no longer listed gives -2.
                return toMediaIndex(indexOf)
            }
        }
        return -2
    }
}
