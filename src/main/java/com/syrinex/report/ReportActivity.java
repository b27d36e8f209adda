/*
 * The report screen (ChatEventListener type 7): the sections it shows. Its account section is the
 * account data report row (Settings -> account -> request account info): request it, see it
 * pending at the relay, download it once the relay has made it, then share or delete it; the
 * row's state is kept in the account_reports table. Opened as a business (the relay keeps its
 * business profile), it also shows the business activity report below the row.
 */
package com.syrinex.report;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;

import app.activity.BaseListActivity;
import app.activity.BusinessActivityReportBinder;
import app.activity.BusinessActivityReportHolder;
import app.activity.BusinessActivityReportProxy;
import app.activity.BusinessActivityReportWrapper;
import app.activity.DbPool;
import app.activity.DialogActionA;
import app.activity.DialogActionB;
import app.activity.LocaleHelper;
import app.activity.MessageSender;
import app.activity.ProtocolClient;
import app.activity.ReactionsCache;
import app.activity.ReportCategory;
import app.activity.ReportItemViewHolder;
import app.activity.ViewModelProviderHelper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReportActivity extends BaseListActivity {
    public static final int PENDING = 1, READY = 2, DOWNLOADED = 3;

    public final List<ReportCategory> shownCategories = new ArrayList<>();
    public ReportItemViewHolder accountRow;
    public BusinessActivityReportWrapper businessReport;
    private DbPool db;
    private ProtocolClient client;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        db = (DbPool) singletons.dbPoolProvider.get();
        client = (ProtocolClient) singletons.protocolClientProvider.get();
        View row = getLayoutInflater().inflate(R.layout.report_item, null);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(row);
        setContentView(content);
        accountRow = new ReportItemViewHolder(this, row, new LocaleHelper(this));
        accountRow.titleText.setText(R.string.settings_account_info);
        // The request state's header: the terms link, opening the terms as Settings does.
        accountRow.headerText.setText(R.string.settings_terms);
        accountRow.headerText.setOnClickListener(v -> showFragmentDialog(DialogActionA.withText(new DialogActionB(), R.string.settings_terms)));
        accountRow.deleteButton.setOnClickListener(v -> delete());
        showReportCategory(ReportCategory.ACCOUNT);
        onNetwork(() -> {
            String[] profile = client.fetchProfile(me());
            if (profile != null) {
                runOnUiThread(() -> {
                    // The view model, handed on as the business screens do.
                    BusinessActivityReportViewModel model = new ViewModelProviderHelper(this).get(BusinessActivityReportViewModel.class);
                    businessReport = new BusinessActivityReportWrapper(new BusinessActivityReportProxy(new BusinessActivityReportHolder(new BusinessActivityReportBinder(model).model).model).model);
                    model.activity.setValue(String.join("\n", Arrays.copyOfRange(profile, 1, profile.length)));
                    TextView activity = new TextView(this);
                    businessReport.model.activity.observe(this, activity::setText);
                    content.addView(activity);
                });
            }
        });
    }

    public void showReportCategory(ReportCategory category) {
        shownCategories.add(category);
    }

    @Override
    public void onResume() {
        super.onResume();
        bind();
        // A pending report: ask the relay whether it has made it.
        long[] report = load();
        if (report != null && report[0] == PENDING) {
            onNetwork(() -> {
                String[] state = client.accountReport(me(), "");
                if ("ready".equals(state[0])) {
                    save(READY, Long.parseLong(state[1]), Long.parseLong(state[2]), null);
                }
            });
        }
    }

    /** Binds the account row to its kept state: none, pending, ready or downloaded. */
    public void bind() {
        long[] report = load();
        if (report == null) {
            accountRow.bindTermsPolicy(() -> onNetwork(() -> save(PENDING, Long.parseLong(client.accountReport(me(), "request")[1]), 0, null)), R.string.report_request);
        } else if (report[0] == PENDING) {
            accountRow.bindDownloadState(null, 0, 0, report[1], report[2], true, false);
        } else if (report[0] == READY) {
            accountRow.bindDownloadState(() -> onNetwork(this::download), R.string.report_download, 0, report[1], report[2], false, false);
        } else {
            accountRow.bindShareState(this::share, 0, report[1], report[2]);
        }
    }

    private void download() throws IOException {
        String[] answer = client.accountReport(me(), "download");
        File file = reportFile();
        Files.write(file.toPath(), answer[answer.length - 1].getBytes(StandardCharsets.UTF_8));
        long[] report = load();
        save(DOWNLOADED, report[1], file.length(), file.getPath());
    }

    private void share() {
        try {
            String text = new String(Files.readAllBytes(reportFile().toPath()), StandardCharsets.UTF_8);
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(send, getString(R.string.settings_account_info)));
        } catch (IOException e) {
            save(READY, load()[1], load()[2], null);
        }
    }

    /** Deletes the report here and at the relay: the row returns to the request state. */
    private void delete() {
        reportFile().delete();
        db.getWritableDatabase().delete("account_reports", "category = ?", new String[] {ReportCategory.ACCOUNT.name()});
        bind();
        onNetwork(() -> client.accountReport(me(), "delete"));
    }

    private File reportFile() {
        return new File(getFilesDir(), "account_report.txt");
    }

    private String me() {
        return getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).getString(ReactionsCache.PREF_ME, null);
    }

    /** The account report's state, time and size; null when none was requested. */
    private long[] load() {
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT state, timestamp, size FROM account_reports WHERE category = ?", new String[] {ReportCategory.ACCOUNT.name()})) {
            return c.moveToFirst() ? new long[] {c.getLong(0), c.getLong(1), c.getLong(2)} : null;
        }
    }

    private void save(int state, long timestamp, long size, String path) {
        ContentValues values = new ContentValues();
        values.put("category", ReportCategory.ACCOUNT.name());
        values.put("state", state);
        values.put("timestamp", timestamp);
        values.put("size", size);
        values.put("path", path);
        db.getWritableDatabase().insertWithOnConflict("account_reports", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        runOnUiThread(this::bind);
    }

    private interface NetworkTask {
        void run() throws IOException;
    }

    private void onNetwork(NetworkTask task) {
        MessageSender.NETWORK.execute(() -> {
            try {
                task.run();
            } catch (IOException e) {
                // Offline: the row keeps its state.
            }
        });
    }
}
