/*
 * Specializes the shared contact picker for choosing call participants. It builds the list
 * adapter, themes the window and inflater, and turns on multi-select when the lazily computed voip
 * flag holds. Each picker event is reported to a search journey logger. Suggestions saved by
 * onCallSuggestionsUpdated go out with every selection event, so selections made before the first
 * update carry null. callSuggestionsViewModel is set in onViewCreated only when property 4833 is
 * at least 1, and createAdapter and onSearchFinished fall back to null when it is absent.
 */
package com.syrinex.contact.picker;

import app.activity.AbProps;
import app.activity.AddToCallButton;
import app.activity.AnimatorConfig;
import app.activity.AnimatorUtil;
import app.activity.AppUtils;
import app.activity.BooleanUtils;
import app.activity.BoxedIconPairs;
import app.activity.BotCache;
import app.activity.BotStore;
import app.activity.BaseContactAdapter;
import app.activity.CallSuggestions;
import app.activity.CallingHelper;
import app.activity.CallingSettings;
import app.activity.ColorResolver;
import app.activity.ContactFilter;
import app.activity.ContactInfoHelper;
import app.activity.ContactLabels;
import app.activity.ContactCache;
import app.activity.ContactPickerAdapter;
import app.activity.ContactSorter;
import app.activity.CrashLogs;
import app.activity.ArgChecks;
import app.activity.ArrayUtils;
import app.activity.DimenUtils;
import app.activity.DisplaySettings;
import app.activity.JidTask;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.activity.LocaleHelper;
import app.activity.NotificationData;
import app.activity.PhoneFormatUtils;
import app.activity.PhotoLoader;
import app.activity.QueryTask;
import app.activity.RowDecorator;
import app.activity.RowFormatter;
import app.activity.SearchResult;
import app.activity.SearchState;
import app.activity.SearchTask;
import app.activity.SearchUserJourneyLogger;
import app.activity.SuggestionUpdate;
import androidx.appcompat.view.ContextThemeWrapper;
import app.activity.ThemeUtils;
import app.activity.TimeUtils;
import app.activity.ViewHolderFactory;
import app.activity.VoipEnabledInitializer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.syrinex.R;
import com.syrinex.contact.picker.viewmodels.CallSuggestionsViewModel;
import com.syrinex.jid.Jid;
import com.syrinex.jid.UserJid;

import java.util.HashSet;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class VoipContactPickerFragment extends Hilt_VoipContactPickerFragment {
   /**
    * Null until onCallSuggestionsUpdated runs, then passed unchanged into every selection log
    * task.
    */
   public CallSuggestions suggestionData;
   public CallingSettings callingSettings;
   public AddToCallButton addToCallButton;
   /**
    * Computed by VoipEnabledInitializer on first access, then reused. It gates multi-select, the
    * add-to-call button and subtitle updates.
    */
   public final Lazy voipEnabled = LazyKt.lazy(new VoipEnabledInitializer(this));
   public CallingHelper callingHelper;
   public CallSuggestionsViewModel callSuggestionsViewModel;
   /**
    * Read only through getSearchUserJourneyLogger, which rejects null.
    */
   public SearchUserJourneyLogger searchUserJourneyLogger;

   @Override
   public BaseContactAdapter createAdapter() {
      // Gathers the shared picker state and passes it to ContactPickerAdapter. Of the boolean
      // arguments, only search and header vary with this fragment's state; the rest are fixed at
      // false.
      HashSet selectedJids = this.selectedJidSet;
      boolean searchEnabled = this.hasSearch;
      boolean headerEnabled = this.hasHeader;
      AbProps props = abProps;
      CrashLogs crashLogs = this.crashLogsField;
      BotStore botStore = this.botStoreField;
      SearchState searchState = this.searchStateField;
      ContactSorter sorter = this.sorterField;
      DisplaySettings displaySettings = this.displaySettingsField;
      RowFormatter rowFormatter = this.rowFormatterField;
      ContactInfoHelper contactInfoHelper = this.contactInfoHelperField;
      ContactFilter contactFilter = this.contactFilterField;
      RowDecorator decorator = this.rowDecorator;
      CallSuggestionsViewModel viewModel = this.callSuggestionsViewModel;
      CallSuggestions suggestions;
      // The adapter gets cached suggestions only when both the view model and its cache exist.
      // Otherwise it gets null, which includes the case where onViewCreated skipped creating the
      // view model.
      if (viewModel != null) {
         BotCache cache = viewModel.cache;
         if (cache != null) {
            suggestions = (CallSuggestions) cache.get();
         } else {
            suggestions = null;
         }
      } else {
         suggestions = null;
      }
      ContactLabels selectedLabels = this.selectedLabelsField;
      ContactCache contactCache = this.contactCacheField;
      PhotoLoader photoLoader = this.photoLoaderField;
      ViewHolderFactory viewHolderFactory = this.viewHolderFactoryField;
      return new ContactPickerAdapter(contactFilter, crashLogs, contactInfoHelper, rowFormatter, suggestions, sorter, botStore, this, decorator, contactCache, viewHolderFactory, photoLoader, props, null, displaySettings, searchState, selectedLabels, selectedJids, false, false, false, false, false, false, searchEnabled, headerEnabled, false, false, false, false, false, false);
   }

   @Override
   public void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      // Window styling happens only when a search bar exists. The color is resolved from a theme
      // attribute and a color resource, and is applied after setFullscreen has been called on the
      // window.
      if (searchBar != null) {
         Window window = AnimatorUtil.getWindow(this);
         Context context = window.getContext();
         int color = ThemeUtils.resolveColor(context, R.attr.attr06fa, R.color.color09fd);
         DimenUtils.setFullscreen(window);
         AnimatorConfig.setStatusBarColor(context, window, color);
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      Intrinsics.checkNotNull(inflater);
      // At property 4833 of 1 or more, the inflater is cloned into a themed context wrapper so
      // views inflated here pick up that style. The same threshold creates the view model in
      // onViewCreated.
      if (abProps.getInt(4833) >= 1) {
         Context context = this.getContext();
         inflater = inflater.cloneInContext(new ContextThemeWrapper(context, R.style.style0456));
         Intrinsics.checkNotNull(inflater);
      }

      return inflater;
   }

   @Override
   public void initMultiSelect() {
      super.initMultiSelect();
      // These assignments run after the base setup so they override it. The limit comes from the
      // custom_multiselect_limit argument, defaults to 32, and needs arguments to be set when voip
      // is enabled.
      if (AppUtils.isEnabled(this.voipEnabled)) {
         multiSelectEnabled = true;
         multiselectLimit = this.getArguments().getInt("custom_multiselect_limit", 32);
         multiselectTitleRes = R.plurals.plurals0192;
      }

   }

   @Override
   public boolean onBackPressed() {
      // The base result is returned unchanged; event 35 is only logged after the base handling.
      boolean handled = super.onBackPressed();
      SearchUserJourneyLogger logger = this.getSearchUserJourneyLogger();
      PhoneFormatUtils.postEvent(logger.executor, logger, 35);
      return handled;
   }

   @Override
   public void onCallSuggestionsUpdated(SuggestionUpdate update) {
      ArgChecks.checkArg(update, 0);
      super.onCallSuggestionsUpdated(update);
      this.suggestionData = update.suggestions;
   }

   @Override
   public void onContactDeselected(UserJid jid) {
      ArgChecks.checkArg(jid, 0);
      super.onContactDeselected(jid);
      // The flag is read after the base deselection has run, so it reflects the state after the
      // change. The task is logged with code 8.
      boolean selected = ColorResolver.isSelected(selectionState);
      SearchUserJourneyLogger logger = this.getSearchUserJourneyLogger();
      CallSuggestions suggestions = this.suggestionData;
      logger.executor.execute(new JidTask(jid, logger, suggestions, 8, selected));
   }

   @Override
   public void onContactRowClick(View view, NotificationData contact) {
      ArgChecks.checkArg(view, 1);
      // The base handles the click before the subtitle refresh, so the shown count includes the
      // change. The row's jid is then logged with code 8, the same code used for deselection.
      super.onContactRowClick(view, contact);
      this.updateSubtitle();
      Jid jid = NotificationData.getJid(contact);
      boolean selected = ColorResolver.isSelected(selectionState);
      SearchUserJourneyLogger logger = this.getSearchUserJourneyLogger();
      CallSuggestions suggestions = this.suggestionData;
      logger.executor.execute(new JidTask(jid, logger, suggestions, 8, selected));
   }

   @Override
   public void onContactSelected(UserJid jid) {
      ArgChecks.checkArg(jid, 0);
      // Unlike deselection, the task is queued before the base handles the selection, so the flag
      // reflects the state before the change. The task uses code 9.
      SearchUserJourneyLogger logger = this.getSearchUserJourneyLogger();
      boolean selected = ColorResolver.isSelected(selectionState);
      CallSuggestions suggestions = this.suggestionData;
      logger.executor.execute(new JidTask(jid, logger, suggestions, 9, selected));
      super.onContactSelected(jid);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      SearchUserJourneyLogger logger = this.getSearchUserJourneyLogger();
      PhoneFormatUtils.postEvent(logger.executor, logger, 39);
      // Dropped because the button holds the destroyed view's stub; onViewCreated makes a new one.
      this.addToCallButton = null;
   }

   @Override
   public void onQueryChanged(String query) {
      SearchUserJourneyLogger logger = this.getSearchUserJourneyLogger();
      int queryLength;
      // A null query is logged as length 0, and only the length reaches the logger. This happens
      // before the base processes the query.
      if (query != null) {
         queryLength = query.length();
      } else {
         queryLength = 0;
      }

      logger.executor.execute(new QueryTask(logger, queryLength, 22));
      super.onQueryChanged(query);
   }

   @Override
   public void onSearchFinished(SearchResult result) {
      ArgChecks.checkArg(result, 0);
      super.onSearchFinished(result);
      CallSuggestionsViewModel viewModel = this.callSuggestionsViewModel;
      Long viewModelId;
      // With no view model, both the id and the count are reported as null. With one, the count is
      // selectedContacts' size; for example, three picked contacts give 3.
      if (viewModel != null) {
         viewModelId = Long.valueOf(viewModel.viewModelId);
      } else {
         viewModelId = null;
      }

      Long selectedCount = BoxedIconPairs.toLong(selectedContacts.size());
      CallSuggestionsViewModel currentViewModel = this.callSuggestionsViewModel;
      Long reportedCount;
      if (currentViewModel != null) {
         reportedCount = selectedCount;
      } else {
         reportedCount = null;
      }

      SearchUserJourneyLogger logger = this.getSearchUserJourneyLogger();
      logger.executor.execute(new SearchTask(logger, reportedCount, viewModelId, 31));
   }

   @Override
   public void onSearchVisibilityChanged(boolean visible) {
      super.onSearchVisibilityChanged(visible);
      // Only search becoming visible is logged, as event 38; hiding it records nothing.
      if (visible) {
         SearchUserJourneyLogger logger = this.getSearchUserJourneyLogger();
         PhoneFormatUtils.postEvent(logger.executor, logger, 38);
      }

   }

   @Override
   public void onStart(Bundle bundle) {
      super.onStart(bundle);
      SearchUserJourneyLogger logger = this.getSearchUserJourneyLogger();
      // Logs event 40 on every start, after the base start.
      PhoneFormatUtils.postEvent(logger.executor, logger, 40);
   }

   @Override
   public void onViewCreated(Bundle bundle, View view) {
      ArgChecks.checkArg(view, 0);
      if (abProps.getInt(4833) >= 1) {
         this.callSuggestionsViewModel = (CallSuggestionsViewModel) PhoneFormatUtils.getViewModelProvider(this).get(CallSuggestionsViewModel.class);
      }

      // The button is built over add_to_call_button_stub and bound to this fragment with value 4.
      // It is kept so onDestroyView can release it.
      if (AppUtils.isEnabled(this.voipEnabled)) {
         View stub = TimeUtils.findView(view, R.id.add_to_call_button_stub);
         AddToCallButton button = new AddToCallButton(stub);
         AddToCallButton.bind(button, this, 4);
         this.addToCallButton = button;
      }

   }

   /**
    * Throws the missing-field error rather than returning null, so every logging path depends on
    * injection having filled the field.
    */
   public final SearchUserJourneyLogger getSearchUserJourneyLogger() {
      SearchUserJourneyLogger logger = this.searchUserJourneyLogger;
      if (logger != null) {
         return logger;
      } else {
         throw AppUtils.missingField("searchUserJourneyLogger");
      }
   }

   public final void updateSubtitle() {
      if (AppUtils.isEnabled(this.voipEnabled)) {
         Map selectedMap = selectedMapField;
         int pluralRes = R.plurals.plurals00c6;
         LocaleHelper localeHelper;
         long quantity;
         Object[] args;
         // With nothing selected, the subtitle counts all contacts: 12 contacts use the plural
         // form for 12, with 12 as the only argument. Otherwise a second plural takes the
         // selection size and multiselectLimit, for example 3 and 32.
         if (selectedMap.isEmpty()) {
            localeHelper = localeHelperField;
            quantity = contacts.size();
            args = new Object[1];
            BooleanUtils.putArg(args, contacts.size(), 0);
         } else {
            localeHelper = localeHelperField;
            pluralRes = R.plurals.plurals00ce;
            quantity = selectedMap.size();
            args = ArrayUtils.newArray();
            BooleanUtils.putArg(args, selectedMap.size(), 0);
            BooleanUtils.putArg(args, multiselectLimit, 1);
         }

         // quantity picks the plural form, while args fills its placeholders.
         String subtitle = localeHelper.getPlural(args, pluralRes, quantity);
         AnimatorConfig.getActionBar(this).setSubtitle(subtitle);
      }

   }
}
