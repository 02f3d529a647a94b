/*
 * Lists the user's scheduled transactions from the server and lets the user add, edit, delete,
 * activate or deactivate them through a dialog and per-row popup menus. onCreate builds the screen
 * and waits for the ToggleViewModel to deliver a user with a session key before the first
 * loadSchedules call. DataApi answers through ScheduleListCallback, which calls onSchedulesLoaded
 * to fill items and attach the row listeners. showScheduleDialog copies a schedule into shared
 * fields such as scheduleType, frequency, startDate, startTime, dayOfWeek and dayOfMonth; the
 * pickers and spinners change those fields, and submitSchedule sends them through ScheduleApi.
 * Status changes go through sendScheduleAction, and both ScheduleSubmitCallback and
 * ScheduleActionCallback use the dialog field and loadSchedules after a success.
 */
package com.quasarix.otoreport;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasarix.otoreport.library.BalanceData;
import com.quasarix.otoreport.library.GlobalVariables;
import com.quasarix.otoreport.library.MenuItem2;
import com.quasarix.otoreport.library.ToastHelper;
import com.quasarix.otoreport.library.Utils;
import com.quasarix.otoreport.library.setting;
import com.quasarix.otoreport.network.Api;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.otoreport.jongpay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import base.BaseActivity;
import app.home.MenuNavigator;
import app.home.ScheduleListAdapter;
import app.home.ScheduleResponseHandler;
import app.home.ToggleViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import requests.DataApi;
import requests.ScheduleApi;

public class JadwalTrxActivity extends BaseActivity implements ScheduleResponseHandler, AdapterView.OnItemSelectedListener {
    /**
     * Filled on a background thread in onCreate; onCreateOptionsMenu fetches the configuration
     * itself when this is still null.
     */
    private SearchableInfo searchableInfo;
    private ListView listView;
    private ScheduleListAdapter adapter;
    /**
     * Row maps shown by adapter. onSchedulesLoaded replaces the list on a first page and appends
     * to it otherwise, and the click listeners read rows from it by position.
     */
    private ArrayList items;
    /**
     * Last non-empty query passed to search; the search close button reloads the full list only
     * when this is set and non-empty.
     */
    private String searchQuery;
    /**
     * Count read from key 0110 of the last list response. It is also the start index of the next
     * page, and it is reset to 0 when a response carries no data.
     */
    private int totalCount = 0;
    /**
     * Set to totalCount when a show-more row is tapped; the tapped show-more row is removed only
     * while this differs from totalCount.
     */
    private int shownCount = 0;
    private Toolbar toolbar;
    private Window window;
    GlobalVariables globalVariables;
    /**
     * Becomes "main" only when the launching intent has a back extra equal to main. The back
     * callback then opens MainActivity instead of running the default back action.
     */
    private String backTarget="";
    ToggleViewModel viewModel;
    private MenuNavigator menuActions;
    /**
     * Replaced by each user the view model emits; its session key and auth code go with every
     * request this screen sends.
     */
    private BalanceData userSession = new BalanceData();
    /**
     * Guards the view model observer so that only the first user with a session key triggers a
     * load or a search.
     */
    private boolean initialLoadDone = false;
    /**
     * Set to this activity in onCreate; ScheduleListCallback reaches onSchedulesLoaded through it.
     */
    ScheduleResponseHandler responseHandler = null;
    /**
     * Labels for the frequency row: three entries, or four when setting.language is id. The
     * position of a label plus one is its frequency code.
     */
    private final ArrayList frequencyOptions = new ArrayList<>();
    private FrequencyAdapter frequencyAdapter;
    private ArrayAdapter dayAdapter;
    private ArrayAdapter dateAdapter;
    /**
     * "1" for a one-time schedule and "2" for a recurring one, as set by the radio group; an edit
     * copies the row's jenis value into it.
     */
    private String scheduleType = "1";
    /**
     * The add or edit dialog currently open. showScheduleDialog dismisses the previous one, and
     * the submit and action callbacks dismiss it after a success.
     */
    AlertDialog dialog;
    private String startDate = "";
    /**
     * Frequency code "1" to "4", matching positions 0 to 3 of frequencyOptions.
     */
    private String frequency = "2";
    /**
     * One value shared by all four time fields of the dialog, so whichever time picker was used
     * last decides what is submitted.
     */
    private String startTime = "";
    /**
     * "1" to "7", one more than the selected position of the weekday spinner.
     */
    private String dayOfWeek = "";
    /**
     * "1" to "28", one more than the selected position of the day-of-month spinner.
     */
    private String dayOfMonth = "";
    /**
     * "B" for a new schedule and "E" for an edit; sent as the mode argument of saveSchedule.
     */
    private String editMode = "";
    /**
     * Id of the schedule being edited, or of the row chosen for delete, activate or deactivate;
     * empty for a new schedule.
     */
    private String scheduleId = "";
    /**
     * Created once with the activity and changed only by the date picker. Dialog defaults are
     * therefore computed from that instant, not from the moment the dialog opens.
     */
    private Calendar calendar = Calendar.getInstance();
    private DatePickerDialog.OnDateSetListener dateSetListener;
    private SimpleDateFormat timeFormat;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat dateTimeFormat;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Tracks whether the bottom sheet is expanded. The sheet callback keeps it current, and the
     * back callback and the layout touch listener read it.
     */
    private boolean sheetExpanded=false;
    private String userId = "";
    /**
     * Product and destination values seeded from the launching intent and overwritten by every
     * showScheduleDialog call; submitSchedule sends them as they stand.
     */
    private String productCode = "";
    private String destination = "";
    private String endUser = "";
    private String qty = "";
    private String destinationNote ="";
    private String endUserTitle= "";
    private String qtyTitle= "";

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled only on Android 15 and later, and it is enabled before
        // super.onCreate runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jadwal_transaksi);
        window = getWindow();
        toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The searchable configuration is fetched off the main thread. If the options menu is
        // built before this finishes, onCreateOptionsMenu fetches it again on the main thread.
        Thread searchInfoThread = new Thread(() -> {
            SearchManager searchManager = (SearchManager)getSystemService(Context.SEARCH_SERVICE);
            searchableInfo = searchManager.getSearchableInfo(getComponentName());
        });
        searchInfoThread.start();

        globalVariables = (GlobalVariables) getApplicationContext();
        // onResume registers the activity again, so the application object points at this screen
        // whenever it returns to the front.
        globalVariables.setCurrentActivity(this);

        // The home icon sets backToMain on the application object before it starts MainActivity.
        toolbar.setNavigationIcon(R.mipmap.ic_home_white);
        toolbar.setNavigationOnClickListener(v -> {
            globalVariables.setBackToMain(true);
            Intent homeIntent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(homeIntent);
        });

        listView = (ListView)findViewById(R.id.list);

        final Intent intent = getIntent();
        if(intent.getStringExtra("back") != null) {
            if("main".equals(intent.getStringExtra("back")) ) {
                backTarget = "main";
            }
        }
        // Nothing is loaded here. Once a session exists, the observer below chooses between a
        // search and a full load based on the intent action.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            initialLoadDone = false;
        }
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(ToggleViewModel.class);
        // The observer can fire many times, and each emission replaces userSession and userId.
        // Only the first emission with a non-empty session key starts loading: an ACTION_SEARCH
        // launch with a query runs search, and any other launch loads from index 0 with no filter.
        viewModel.getUserData().observe(this, user -> {
            userSession = user;
            if(!user.getSessionKey().isEmpty()) {
                userId = user.getAgentCode();
                if(!initialLoadDone) {
                    initialLoadDone = true;
                    if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
                        String query = intent.getStringExtra(SearchManager.QUERY);
                        if(query!=null) {
                            search(query);
                        }
                    } else {
                        loadSchedules("0", "", "", "");
                    }
                }
            }
        });

        // menuActions is built with the userSession object held at this point; the observer later
        // assigns other objects to the field.
        menuActions = new MenuNavigator(this, userSession, "1");

        // Each entry pairs the code passed to menuActions.runAction with the list of levels it is
        // hidden from, and keeps the view so the loop below can set its visibility.
        ArrayList<MenuItem2> myMenuAll = new ArrayList<>();
        LinearLayout menu218006 = (LinearLayout) findViewById(R.id.menu218006);
        menu218006.setOnClickListener(v -> menuActions.runAction("218006"));
        myMenuAll.add(new MenuItem2("218006", "", menu218006));

        LinearLayout menu527616 = (LinearLayout) findViewById(R.id.menu527616);
        menu527616.setOnClickListener(v -> menuActions.runAction("527616"));
        myMenuAll.add(new MenuItem2("527616", "", menu527616));

        LinearLayout menu89792 = (LinearLayout) findViewById(R.id.menu89792);
        menu89792.setOnClickListener(v -> menuActions.runAction("89792"));
        myMenuAll.add(new MenuItem2("89792", "", menu89792));

        LinearLayout menu506965 = (LinearLayout) findViewById(R.id.menu506965);
        menu506965.setOnClickListener(v -> menuActions.runAction("506965"));
        myMenuAll.add(new MenuItem2("506965", "|RS0|", menu506965));

        LinearLayout menu527654 = (LinearLayout) findViewById(R.id.menu527654);
        menu527654.setOnClickListener(v -> menuActions.runAction("527654"));
        myMenuAll.add(new MenuItem2("527654", "", menu527654));

        LinearLayout menu456918 = (LinearLayout) findViewById(R.id.menu456918);
        menu456918.setOnClickListener(v -> menuActions.runAction("456918"));

        myMenuAll.add(new MenuItem2("456918", "", menu456918));

        LinearLayout menu527723 = (LinearLayout) findViewById(R.id.menu527723);
        menu527723.setOnClickListener(v -> menuActions.runAction("527723"));

        myMenuAll.add(new MenuItem2("527723", "", menu527723));

        LinearLayout menu89793 = (LinearLayout) findViewById(R.id.menu89793);
        menu89793.setOnClickListener(v -> menuActions.runAction("89793"));
        myMenuAll.add(new MenuItem2("89793", "", menu89793));

        LinearLayout menu89797 = (LinearLayout) findViewById(R.id.menu89797);
        menu89797.setOnClickListener(v -> menuActions.runAction("89797"));
        myMenuAll.add(new MenuItem2("89797", "", menu89797));

        LinearLayout menu405365 = (LinearLayout) findViewById(R.id.menu405365);
        menu405365.setOnClickListener(v -> menuActions.runAction("405365"));
        myMenuAll.add(new MenuItem2("405365", "", menu405365));

        LinearLayout menu508202 = (LinearLayout) findViewById(R.id.menu508202);
        menu508202.setOnClickListener(v -> menuActions.runAction("508202"));
        myMenuAll.add(new MenuItem2("508202", "|RS0|", menu508202));

        LinearLayout menu508107 = (LinearLayout) findViewById(R.id.menu508107);
        menu508107.setOnClickListener(v -> menuActions.runAction("508107"));
        myMenuAll.add(new MenuItem2("508107", "|RS0|", menu508107));

        LinearLayout menu508110 = (LinearLayout) findViewById(R.id.menu508110);
        menu508110.setOnClickListener(v -> menuActions.runAction("508110"));
        myMenuAll.add(new MenuItem2("508110", "|RS0|", menu508110));

        LinearLayout menu508111 = (LinearLayout) findViewById(R.id.menu508111);
        menu508111.setOnClickListener(v -> menuActions.runAction("508111"));
        myMenuAll.add(new MenuItem2("508111", "|RS0|", menu508111));

        LinearLayout menu527628 = (LinearLayout) findViewById(R.id.menu527628);
        menu527628.setOnClickListener(v -> menuActions.runAction("527628"));
        myMenuAll.add(new MenuItem2("527628", "", menu527628));

        // An entry is hidden when its list holds the current user level wrapped in pipes. Example:
        // list "|RS0|" with level "RS0" searches for "|RS0|", so the entry is GONE. An empty list
        // hides nothing.
        for(int i=0; i<myMenuAll.size(); i++) {
            MenuItem2 menuItem = myMenuAll.get(i);
            if(Utils.containsLevel(menuItem.getHiddenLevels(), "|"+viewModel.getCurrentUser().getLevel()+"|")) {
                menuItem.getView().setVisibility(View.GONE);
            } else {
                menuItem.getView().setVisibility(View.VISIBLE);
            }
        }

        // Any touch on the main layout closes an expanded sheet and hides the keyboard. Returning
        // false lets the touch still reach the views underneath.
        findViewById(R.id.layoutJadwalTrx).setOnTouchListener ((v, event) -> {
            if(sheetExpanded) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                sheetExpanded=false;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
            return false;
        });

        View bottomSheet = findViewById(R.id.bottom_sheet);
        bottomSheetBehavior =  BottomSheetBehavior.from(bottomSheet);
        // The sheet starts hidden; only bt_expand and the tambahdata menu item open it.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View view, float v) {
            }
            @SuppressLint("SwitchIntDef")
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // The sheet cannot be dragged while it is expanded, so it closes through
                // bt_expand, back or a touch on the layout. Every other state makes it draggable
                // again and clears sheetExpanded.
                switch (i) {
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        bottomSheetBehavior.setDraggable(false);
                        sheetExpanded = true;
                        break;
                    }
                    default: {
                        bottomSheetBehavior.setDraggable(true);
                        sheetExpanded = false;
                        break;
                    }
                }
            }
        });

        // bt_expand toggles the sheet: expanded goes to hidden, and any other state, including
        // collapsed or settling, goes to expanded.
        findViewById(R.id.bt_expand).setOnClickListener(v -> {
            if(bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // An empty list and adapter exist from the start; the adapter is attached to listView only
        // in onSchedulesLoaded.
        items = new ArrayList();
        adapter = new ScheduleListAdapter(this, items);

        frequencyOptions.add(getApplicationContext().getString(R.string.harian));
        frequencyOptions.add(getApplicationContext().getString(R.string.mingguan));
        frequencyOptions.add(getApplicationContext().getString(R.string.bulanan));
        // The fourth option, and with it frequency code "4", is offered only when setting.language
        // is id.
        if("id".equals(setting.language)) {
            frequencyOptions.add(getApplicationContext().getString(R.string.per28hari));
        }

        // Spinner position p stands for dayOfWeek p+1. This matches the Calendar mapping in
        // showScheduleDialog, where a Monday gives "1" and a Sunday gives "7".
        List<String> days = new ArrayList<>();
        days.add(getApplicationContext().getString(R.string.senin));
        days.add(getApplicationContext().getString(R.string.selasa));
        days.add(getApplicationContext().getString(R.string.rabu));
        days.add(getApplicationContext().getString(R.string.kamis));
        days.add(getApplicationContext().getString(R.string.jumat));
        days.add(getApplicationContext().getString(R.string.sabtu));
        days.add(getApplicationContext().getString(R.string.minggu));
        dayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, days);
        dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The day-of-month spinner has 28 entries, so a dayOfMonth chosen from it lies between 1
        // and 28.
        String[] tglBln =
                {
                        "   1 ", "   2 ", "   3 ", "   4 ", "   5 ", "   6 ", "   7 ", "   8 ", "   9 ",
                        "  10  ", "  11  ", "  12  ", "  13  ", "  14  ", "  15  ", "  16  ", "  17  ", "  18  ", "  19  ", "  20  ",
                        "  21  ", "  22  ", "  23  ", "  24  ", "  25  ", "  26  ", "  27  ", "  28  "};
        dateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, tglBln);
        dateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The formats use Locale.US so they do not follow the device language. dateTimeFormat
        // reads the tanggal of a stored schedule, and dateFormat and timeFormat produce the
        // startDate and startTime that are shown and sent.
        dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.US);
        timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        shownCount = 0;

        responseHandler = this;

        // Extras from the launching screen seed the product fields; Objects.toString turns a
        // missing extra into an empty string.
        productCode = Objects.toString(intent.getStringExtra("id"), "");
        final String productDescription = Objects.toString(intent.getStringExtra("namaproduk"), "");
        final String providerName = Objects.toString(intent.getStringExtra("namaprovider"), "");
        destination = Objects.toString(intent.getStringExtra("tujuan"), "");
        qty = Objects.toString(intent.getStringExtra("qty"), "");
        endUser = Objects.toString(intent.getStringExtra("enduser"), "");
        destinationNote = Objects.toString(intent.getStringExtra("descnotujuan"), "");
        qtyTitle = Objects.toString(intent.getStringExtra("titleqty"), "");
        endUserTitle = Objects.toString(intent.getStringExtra("titlenoenduser"), "");
        // A non-empty output extra must hold a JSON object with a 0101 array. The array is scanned
        // for the first entry whose kode equals the id extra, and that entry's bnama and nama
        // label the new-schedule dialog. A parse error is only logged, and no dialog opens.
        if(intent.hasExtra("output") && !"".equals(intent.getStringExtra("output"))) {
            try {
                JSONObject elementData = new JSONObject(intent.getStringExtra("output"));
                JSONArray myData = elementData.getJSONArray("0101");
                if (myData.length() > 0) {
                    for (int j = 0; j < myData.length(); j++) {
                        JSONObject jsonObject = myData.getJSONObject(j);
                        if (productCode.equals(jsonObject.getString("kode"))) {
                            showScheduleDialog(
                                    "", jsonObject.getString("kode"), jsonObject.getString("bnama"), jsonObject.getString("nama"),
                                    destination, qty, endUser, destinationNote, qtyTitle, endUserTitle,
                                    "", "", "", "", "");
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                Log.e("exxx", "Gagal error" , e);
            }
        } else  if(intent.hasExtra("id") && intent.hasExtra("tujuan")) {
            if(!"".equals(intent.getStringExtra("id")) && !"".equals(intent.getStringExtra("tujuan"))) {
                showScheduleDialog(
                        "", productCode, providerName, productDescription,
                        destination, qty, endUser, destinationNote, qtyTitle, endUserTitle,
                        "", "", "", "", "");
            }
        }

        // Back first closes an expanded sheet. Otherwise a main back target opens MainActivity.
        // Any other case disables this callback for one dispatch so that the default back handling
        // runs instead of re-entering this method, then enables it again.
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if(sheetExpanded) {
                    sheetExpanded = false;
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                } else {
                    if ("main".equals(backTarget)) {
                        globalVariables.setBackToMain(true);
                        Intent homeIntent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(homeIntent);
                    } else {
                        setEnabled(false);
                        getOnBackPressedDispatcher().onBackPressed();
                        setEnabled(true);
                    }
                }
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        LinearLayout layoututama = (LinearLayout) findViewById(R.id.layoututama);
        // Inset handling is installed only when the layout contains layoututama.
        if(layoututama!=null) {
            // edge-to-edge
            WindowCompat.setDecorFitsSystemWindows(window, false);

            LinearLayout kontenmenumenu = (LinearLayout) bottomSheet.findViewById(R.id.kontenmenumenu);
            // Density is truncated to an int, so a density of 2.75 becomes 2 and the 50-unit
            // bottom padding in landscape becomes 100 pixels.
            int density = (int) Resources.getSystem().getDisplayMetrics().density;
            ViewCompat.setOnApplyWindowInsetsListener(layoututama, (v, insets) -> {
                Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                int lebarLayar = Utils.getScreenWidth(JadwalTrxActivity.this);
                int tinggiLayar = Utils.getScreenHeight(JadwalTrxActivity.this);
                // Landscape pads both sides by the larger of the left and right insets, so content
                // clears a cutout on either side. The scroll area takes 7/11 of the screen height
                // (1080 gives 687), and the menu content is 5/9 of the screen width plus 20,
                // centred (2400 gives 1353).
                if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    int sideInset = Math.max(systemInsets.left, systemInsets.right);
                    layoututama.setPadding(sideInset, 0, sideInset, 0);

                    toolbar.setPadding(sideInset, 0, sideInset, 0);

                    bottomSheet.findViewById(R.id.scroll).getLayoutParams().height = tinggiLayar*7/11;
                    bottomSheet.setPadding(0, 0, 0, 0);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bottomSheet.getLayoutParams();
                    layoutParams.leftMargin = sideInset;
                    layoutParams.rightMargin = sideInset;
                    bottomSheet.setLayoutParams(layoutParams);
                    kontenmenumenu.getLayoutParams().width = (lebarLayar*5/9)+20;
                    ((FrameLayout.LayoutParams)kontenmenumenu.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
                    kontenmenumenu.setPadding(0, 0, 0, density*50);
                } else {
                    // Portrait removes the side padding, gives the scroll area half the screen
                    // height and the menu the full width, and pads the menu bottom by the bottom
                    // system inset plus 20 times the truncated density.
                    layoututama.setPadding(0, 0, 0, 0);
                    toolbar.setPadding(0, 0, 0, 0);

                    bottomSheet.findViewById(R.id.scroll).getLayoutParams().height = tinggiLayar/2;
                    bottomSheet.setPadding(0, 0, 0, 0);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bottomSheet.getLayoutParams();
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                    bottomSheet.setLayoutParams(layoutParams);
                    kontenmenumenu.getLayoutParams().width = lebarLayar;
                    ((FrameLayout.LayoutParams)kontenmenumenu.getLayoutParams()).gravity = Gravity.START;
                    kontenmenumenu.setPadding(0, 0, 0, (systemInsets.bottom + density*20));
                }
                // Returning CONSUMED keeps the insets from reaching child views, so only the
                // padding set here applies.
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }

    /**
     * Opens the add/edit dialog. An empty jenisJadwal means a new schedule: editMode "B", type
     * "1", no id. Otherwise it edits schedule idJadwal with that type. frekuensi, tanggal, tgl and
     * hari may be "" to take defaults.
     */
    @SuppressLint("SetTextI18n")
    private void showScheduleDialog(
            String idJadwal, String kodeProduk, String keteranganOperator, String keteranganProduk,
            String tujuan, String jumlahQty, String nomorEndUser, String notujuan, String titleqty, String titleenduser,
            String jenisJadwal, String frekuensi, String tanggal, String tgl, String hari) {

        // submitSchedule later sends the fields set here; the text views below only display them.
        productCode = kodeProduk;
        destination = tujuan;
        qty = jumlahQty;
        endUser = nomorEndUser;
        destinationNote =notujuan;
        qtyTitle =titleqty;
        endUserTitle = titleenduser;
        if(jenisJadwal.isEmpty()) {
            editMode = "B";
            scheduleType="1";
            scheduleId="";
        } else {
            editMode = "E";
            scheduleType=jenisJadwal;
            scheduleId=idJadwal;
        }

        //dialog
        if (dialog != null) {
            // Only one dialog is kept: a previous one is dismissed before the field is pointed at
            // the new one.
            dialog.dismiss();
        }
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(JadwalTrxActivity.this);
        dialog = dialogBuilder.create();
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_jadwaltrxedit, null);

        final TextView ketOperator = (TextView) dialogView.findViewById(R.id.operator);
        final TextView ketKodeproduk = (TextView) dialogView.findViewById(R.id.kodeproduk);
        final TextView ketProduk = (TextView) dialogView.findViewById(R.id.keteranganproduk);
        final TextView judul = (TextView) dialogView.findViewById(R.id.JudulSection);
        final TextView txtnomorTujuan = (TextView) dialogView.findViewById(R.id.textmasukkannomor);
        final TextView txtnomorDipilih = (TextView) dialogView.findViewById(R.id.nomordipilih);
        final TextView txtqty = (TextView) dialogView.findViewById(R.id.textqty);
        final TextView jumlahqty = (TextView) dialogView.findViewById(R.id.jumlahqty);
        final TextView txtenduser = (TextView) dialogView.findViewById(R.id.textenduser);
        final TextView nomorenduser = (TextView) dialogView.findViewById(R.id.nomorenduser);
        final LinearLayout tampilqty = (LinearLayout) dialogView.findViewById(R.id.tampilqty);
        final LinearLayout tampilenduser = (LinearLayout) dialogView.findViewById(R.id.tampilenduser);

        txtnomorTujuan.setText(destinationNote);
        txtnomorDipilih.setText(tujuan);
        // The quantity row appears only for a non-empty qty other than "0", and the end-user row
        // only for a non-empty endUser.
        if(!qty.isEmpty() && !"0".equals(qty)) {
            tampilqty.setVisibility(View.VISIBLE);
            txtqty.setText(titleqty);
            jumlahqty.setText(qty);
        } else {
            tampilqty.setVisibility(View.GONE);
        }
        if(!endUser.isEmpty()) {
            tampilenduser.setVisibility(View.VISIBLE);
            txtenduser.setText(titleenduser);
            nomorenduser.setText(endUser);
        } else {
            tampilenduser.setVisibility(View.GONE);
        }

        ketOperator.setText(keteranganOperator);
        ketKodeproduk.setText(productCode);
        ketProduk.setText(keteranganProduk);

        final LinearLayout setsekali = (LinearLayout)dialogView.findViewById(R.id.setsekali);
        final LinearLayout setberulang = (LinearLayout)dialogView.findViewById(R.id.setberulang);
        final LinearLayout formsetharian = (LinearLayout)dialogView.findViewById(R.id.formsetharian);
        final LinearLayout formsetmingguan = (LinearLayout)dialogView.findViewById(R.id.formsetmingguan);
        final LinearLayout formsetbulanan = (LinearLayout)dialogView.findViewById(R.id.formsetbulanan);
        final TextView txtpilihBulanan = (TextView) dialogView.findViewById(R.id.txtpilihbulanan);
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recyclerView);
        // A tap on position 0 to 3 sets frequency "1" to "4" and shows the matching form.
        // Positions 2 and 3 share formsetbulanan and differ only in the prompt text, so position 3
        // sets "4" and the per-28-day prompt.
        frequencyAdapter = new FrequencyAdapter(frequencyOptions, (position, action, view) -> {
            frequencyAdapter.setSelectedPosition(position);
            frequencyAdapter.notifyDataSetChanged();
            if (position == 0) {
                frequency = "1";
                formsetharian.setVisibility(View.VISIBLE);
                formsetmingguan.setVisibility(View.GONE);
                formsetbulanan.setVisibility(View.GONE);
            } else if (position == 1) {
                frequency = "2";
                formsetharian.setVisibility(View.GONE);
                formsetmingguan.setVisibility(View.VISIBLE);
                formsetbulanan.setVisibility(View.GONE);
            } else if (position == 2) {
                frequency = "3";
                formsetharian.setVisibility(View.GONE);
                formsetmingguan.setVisibility(View.GONE);
                formsetbulanan.setVisibility(View.VISIBLE);
                txtpilihBulanan.setText(
                        getApplicationContext().getString(R.string.pilihfrekuensibulanan));
            } else if (position == 3) {
                frequency = "4";
                formsetharian.setVisibility(View.GONE);
                formsetmingguan.setVisibility(View.GONE);
                formsetbulanan.setVisibility(View.VISIBLE);
                txtpilihBulanan.setText(
                        getApplicationContext().getString(R.string.pilihfrekuensiper28hari));
            }
        });
        // Without a stored weekday, the default comes from calendar. DAY_OF_WEEK minus 2 puts
        // Monday at 0, and Sunday's -1 wraps to 6. Adding 1 then gives "1" to "7", so a Wednesday
        // (DAY_OF_WEEK 4) gives "3" and spinner position 2.
        if(hari.isEmpty()) {
            int currentDay = calendar.get(Calendar.DAY_OF_WEEK) - 2;
            if (currentDay == -1)
                currentDay = 6;
            dayOfWeek = String.valueOf((currentDay + 1));
        } else {
            dayOfWeek = hari;
        }
        Spinner spinnerhari = (Spinner) dialogView.findViewById(R.id.spinner);
        Spinner spinnertgl = (Spinner) dialogView.findViewById(R.id.spinnertgl);
        spinnerhari.setAdapter(dayAdapter);
        // parseInt needs dayOfWeek to be numeric; an edit passes the row's hari value through
        // unchanged.
        spinnerhari.setSelection(Integer.parseInt(dayOfWeek) - 1);
        spinnerhari.setOnItemSelectedListener(this);

        // Days 29 to 31 of the month fall back to index 0, giving "1"; day 15 gives index 14 and
        // "15".
        if(tgl.isEmpty()) {
            int currentDate = calendar.get(Calendar.DAY_OF_MONTH) - 1;
            if (currentDate > 27)
                currentDate = 0;
            dayOfMonth = String.valueOf((currentDate + 1));
        } else {
            dayOfMonth = tgl;
        }
        spinnertgl.setAdapter(dateAdapter);
        // A stored tgl must be numeric, and its spinner position is tgl minus 1 in the 28-entry
        // list.
        spinnertgl.setSelection(Integer.parseInt(dayOfMonth) - 1);
        spinnertgl.setOnItemSelectedListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(frequencyAdapter);

        final RadioGroup radioGroupjenisjadwal = (RadioGroup) dialogView.findViewById(R.id.radio_jenisjadwal);
        final RadioButton radiosekali = (RadioButton) dialogView.findViewById(R.id.radio_sekali);
        final RadioButton radioberulang = (RadioButton) dialogView.findViewById(R.id.radio_berulang);
        // A one-time schedule hides the recurring section and selects position 100, which lies
        // past the last of the three or four frequency options.
        if("1".equals(scheduleType)) {
            radiosekali.setChecked(true);
            radioberulang.setChecked(false);
            setsekali.setVisibility(View.VISIBLE);
            setberulang.setVisibility(View.GONE);
            frequencyAdapter.setSelectedPosition(100);
            frequencyAdapter.notifyDataSetChanged();
            formsetharian.setVisibility(View.GONE);
            formsetmingguan.setVisibility(View.GONE);
            formsetbulanan.setVisibility(View.GONE);
        } else {
            radioberulang.setChecked(true);
            radiosekali.setChecked(false);
            setsekali.setVisibility(View.GONE);
            setberulang.setVisibility(View.VISIBLE);
            // A recurring schedule with no stored frequency starts at position 1 with code "2". A
            // stored code n selects position n minus 1; codes 3 and 4 both show formsetbulanan,
            // and 4 also switches the prompt to the per-28-day text.
            if(frekuensi.isEmpty()) {
                frequency = "2";
                frequencyAdapter.setSelectedPosition(1);
                formsetharian.setVisibility(View.GONE);
                formsetmingguan.setVisibility(View.VISIBLE);
                formsetbulanan.setVisibility(View.GONE);
            } else {
                frequency = frekuensi;
                frequencyAdapter.setSelectedPosition(Integer.parseInt(frequency)-1);
                if("1".equals(frequency)) {
                    formsetharian.setVisibility(View.VISIBLE);
                    formsetmingguan.setVisibility(View.GONE);
                    formsetbulanan.setVisibility(View.GONE);
                }
                if("2".equals(frequency)) {
                    formsetharian.setVisibility(View.GONE);
                    formsetmingguan.setVisibility(View.VISIBLE);
                    formsetbulanan.setVisibility(View.GONE);
                }
                if("3".equals(frequency)) {
                    formsetharian.setVisibility(View.GONE);
                    formsetmingguan.setVisibility(View.GONE);
                    formsetbulanan.setVisibility(View.VISIBLE);
                }
                if("4".equals(frequency)) {
                    formsetharian.setVisibility(View.GONE);
                    formsetmingguan.setVisibility(View.GONE);
                    formsetbulanan.setVisibility(View.VISIBLE);
                    txtpilihBulanan.setText(
                            getApplicationContext().getString(R.string.pilihfrekuensiper28hari));
                }
            }
            frequencyAdapter.notifyDataSetChanged();
        }
        // Switching to radio_berulang always sets frequency "2", highlights position 1 and shows formsetmingguan.
        radioGroupjenisjadwal.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_sekali) {
                scheduleType="1";
                setsekali.setVisibility(View.VISIBLE);
                setberulang.setVisibility(View.GONE);
                frequencyAdapter.setSelectedPosition(100);
                frequencyAdapter.notifyDataSetChanged();
                formsetharian.setVisibility(View.GONE);
                formsetmingguan.setVisibility(View.GONE);
                formsetbulanan.setVisibility(View.GONE);
            } else {
                scheduleType="2";
                frequency = "2";
                setsekali.setVisibility(View.GONE);
                setberulang.setVisibility(View.VISIBLE);
                frequencyAdapter.setSelectedPosition(1);
                frequencyAdapter.notifyDataSetChanged();
                formsetharian.setVisibility(View.GONE);
                formsetmingguan.setVisibility(View.VISIBLE);
                formsetbulanan.setVisibility(View.GONE);
            }
        });

        final EditText inputTanggal = (EditText) dialogView.findViewById(R.id.tanggal);
        final EditText waktuSekali = (EditText) dialogView.findViewById(R.id.jam);
        final EditText jamharian = (EditText) dialogView.findViewById(R.id.jamharian);
        final EditText jammingguan = (EditText) dialogView.findViewById(R.id.jammingguan);
        final EditText jambulanan = (EditText) dialogView.findViewById(R.id.jambulanan);

        // A new schedule defaults to five minutes after calendar's instant, so 14:57 gives a
        // startTime of 15:02, and startDate moves to the next day when those minutes cross
        // midnight. An edit parses tanggal as yyyy-MM-dd HH:mm:ss; if parsing fails, startDate and
        // startTime keep whatever an earlier dialog or default left in them.
        Date tanggalJam=null;
        if(tanggal.isEmpty()) {
            startDate = dateFormat.format(calendar.getTimeInMillis() + TimeUnit.MINUTES.toMillis(5));
            startTime = timeFormat.format(calendar.getTimeInMillis() + TimeUnit.MINUTES.toMillis(5));
        } else {
            try{tanggalJam = dateTimeFormat.parse(tanggal);} catch (ParseException e) {
                Log.e("exxx", "error exception", e);
            }
            if (tanggalJam != null) {
                startDate = dateFormat.format(tanggalJam);
                startTime = timeFormat.format(tanggalJam);
            }
        }
        // The same startTime fills the one-time field and all three recurring time fields.
        inputTanggal.setText(startDate);
        waktuSekali.setText(startTime);
        jamharian.setText(startTime);
        jammingguan.setText(startTime);
        jambulanan.setText(startTime);

        // Picking a date also moves calendar itself, so later defaults and the next date picker
        // start from that date.
        dateSetListener = (view, year, month, day) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            startDate = dateFormat.format(calendar.getTimeInMillis());
            inputTanggal.setText(startDate);
        };
        inputTanggal.setOnClickListener(v -> {
            DatePickerDialog dialog = new DatePickerDialog(
                    JadwalTrxActivity.this, dateSetListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            // The picker allows no date before the moment it opens, with one second of slack.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            dialog.show();
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(JadwalTrxActivity.this.getWindow().getDecorView().getRootView().getWindowToken(), 0);
        });

        // The field's text is split on the colon and parsed as hour and minute, so it must hold
        // text such as 15:02. The chosen time is written unpadded: hour 9 and minute 5 give 9:5,
        // which parses back the same way on the next tap.
        waktuSekali.setOnClickListener(v -> {
            String[] currentTime = waktuSekali.getText().toString().split(":");
            int currentHour = Integer.parseInt(currentTime[0]);
            int currentMinute = Integer.parseInt(currentTime[1]);
            TimePickerDialog.OnTimeSetListener timeListener = (view, hour, minute) -> {
                startTime = hour + ":" + minute;
                waktuSekali.setText(startTime);
            };
            TimePickerDialog timeDialog = new TimePickerDialog(JadwalTrxActivity.this,
                    timeListener, currentHour, currentMinute, false);
            timeDialog.show();
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(JadwalTrxActivity.this.getWindow().getDecorView().getRootView().getWindowToken(), 0);
        });

        // Same picker flow as the one-time field, writing to jamharian; like every time field it
        // overwrites the shared startTime.
        jamharian.setOnClickListener(v -> {
            String[] currentTime = jamharian.getText().toString().split(":");
            int currentHour = Integer.parseInt(currentTime[0]);
            int currentMinute = Integer.parseInt(currentTime[1]);
            TimePickerDialog.OnTimeSetListener timeSetListener = (view, hour, minute) -> {
                startTime = hour + ":" + minute;
                jamharian.setText(startTime);
            };
            TimePickerDialog timePickerDialog = new TimePickerDialog(JadwalTrxActivity.this,
                    timeSetListener, currentHour, currentMinute, false);
            timePickerDialog.show();
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(JadwalTrxActivity.this.getWindow().getDecorView().getRootView().getWindowToken(), 0);
        });
        // Same picker flow for the weekly time field, again overwriting the shared startTime.
        jammingguan.setOnClickListener(v -> {
            String[] currentTime = jammingguan.getText().toString().split(":");
            int currentHour = Integer.parseInt(currentTime[0]);
            int currentMinute = Integer.parseInt(currentTime[1]);

            TimePickerDialog.OnTimeSetListener timeSetListener = (view, hour, minute) -> {
                startTime = hour + ":" + minute;
                jammingguan.setText(startTime);
            };
            TimePickerDialog timePickerDialog = new TimePickerDialog(JadwalTrxActivity.this,
                    timeSetListener, currentHour, currentMinute, false);

            timePickerDialog.show();
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(JadwalTrxActivity.this.getWindow().getDecorView().getRootView().getWindowToken(), 0);
        });
        // Same picker flow for the monthly time field, again overwriting the shared startTime.
        jambulanan.setOnClickListener(v -> {
            String[] currentTime = jambulanan.getText().toString().split(":");
            int currentHour = Integer.parseInt(currentTime[0]);
            int currentMinute = Integer.parseInt(currentTime[1]);

            TimePickerDialog.OnTimeSetListener timeSetListener = (view, hour, minute) -> {
                startTime = hour + ":" + minute;
                jambulanan.setText(startTime);
            };
            TimePickerDialog timePickerDialog = new TimePickerDialog(JadwalTrxActivity.this,
                    timeSetListener, currentHour, currentMinute, false);
            timePickerDialog.show();
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(JadwalTrxActivity.this.getWindow().getDecorView().getRootView().getWindowToken(), 0);
        });

        final Button cancel = (Button)dialogView.findViewById(R.id.btnCancel);
        final Button submit = (Button)dialogView.findViewById(R.id.btnSubmit);

        // The title depends on whether an id was passed, while editMode follows jenisJadwal.
        if(idJadwal.isEmpty()) {
            judul.setText(R.string.tambahjadwal);
        } else {
            judul.setText(R.string.editjadwal);
        }
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // After the user confirms, a submit needs a schedule type and, for a new schedule,
                // a product code. A one-time schedule also needs startDate and startTime, and a
                // recurring one needs frequency and startTime; anything else shows the
                // required-fields error and leaves the dialog open.
                Utils.showConfirmDialog(JadwalTrxActivity.this, getApplicationContext().getString(R.string.konfirmasi), getApplicationContext().getString(R.string.andayakin), getApplicationContext().getString(R.string.ya),
                        () -> {
                            if (scheduleType.isEmpty() || (idJadwal.isEmpty() && productCode.isEmpty())) {
                                ToastHelper.showError(JadwalTrxActivity.this, R.string.semuawajibdiisi);
                            } else {
                                if ((("1".equals(scheduleType)) && !startDate.isEmpty() && !startTime.isEmpty()) ||
                                        (("2".equals(scheduleType)) && !frequency.isEmpty() && !startTime.isEmpty())) {
                                    submitSchedule();
                                } else {
                                    ToastHelper.showError(JadwalTrxActivity.this, R.string.semuawajibdiisi);
                                }
                            }
                        },
                        getApplicationContext().getString(R.string.tidak), () -> {
                            // nothing
                        });
            }
        });

        dialog.setView(dialogView);
        dialog.show();
    }

    /**
     * Sends every schedule field, including the weekday and day-of-month of frequencies that were
     * not chosen; ScheduleSubmitCallback handles the reply.
     */
    private void submitSchedule() {
        ScheduleApi.saveSchedule(JadwalTrxActivity.this, userSession.getSessionKey(), userSession.getAuthCode(),
                editMode, scheduleId, scheduleType, productCode, destination, qty, endUser,
                destinationNote, endUserTitle, qtyTitle,
                startDate, frequency, startTime, dayOfWeek, dayOfMonth,
                new ScheduleSubmitCallback(JadwalTrxActivity.this));
    }

    /**
     * Sends a status change for one schedule. The popup sends D, A and N from its hapusjadwal,
     * aktifkanjadwal and nonaktifkanjadwal items, and the callback receives the code so it can
     * treat D differently.
     */
    private void sendScheduleAction(String action, String scheduleId) {
        ScheduleApi.changeStatus(JadwalTrxActivity.this, userSession.getSessionKey(), userSession.getAuthCode(),
                action, scheduleId, new ScheduleActionCallback(JadwalTrxActivity.this, action));
    }

    /**
     * Both spinners share this listener and are told apart by view id. Child 0 is the view showing
     * the current choice and is recoloured, and position p is stored as p+1.
     */
    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        Spinner spinner = (Spinner) parent;
        if (spinner.getId() == R.id.spinner) {
            ((TextView) parent.getChildAt(0)).setTextColor(this.getResources().getColor(R.color.warnatextinput));
            dayOfWeek=  String.valueOf((position + 1));
        } else if (spinner.getId() == R.id.spinnertgl) {
            ((TextView) parent.getChildAt(0)).setTextColor(this.getResources().getColor(R.color.warnatextinput));

            dayOfMonth =  String.valueOf((position + 1));
        }
    }

    // menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.searchjadwal, menu);

        // Associate searchable configuration with the SearchView
        SearchView searchView =
                (SearchView) menu.findItem(R.id.search)
                        .getActionView();
        if (searchView != null) {
            // The search view may take the whole toolbar width. Extract UI is turned off so the
            // keyboard does not switch to its full-screen editor in landscape.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            EditText searchEditText = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
            searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.warnanamaaplikasi));
            searchEditText.setTextColor(ContextCompat.getColor(this, R.color.warnanamaaplikasi));
            searchEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

            ImageView closeButton = (ImageView) searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
            // The close button clears the text and reloads the unfiltered list only when a search
            // was active; it then empties the query and collapses the view.
            closeButton.setOnClickListener(v -> {
                EditText et = (EditText) findViewById(androidx.appcompat.R.id.search_src_text);
                //Clear the text from EditText view
                et.setText("");
                //Clear query
                if(searchQuery != null && !searchQuery.isEmpty()) {
                    searchQuery = "";
                    loadSchedules("0", "", "", "");
                }
                searchView.setQuery("", false);
                //Collapse the action view
                searchView.onActionViewCollapsed();
            });

            // Uses the configuration fetched on the background thread when it is ready; otherwise
            // it asks SearchManager here on the main thread.
            if(searchableInfo!=null) {
                searchView.setSearchableInfo(searchableInfo);
            } else {
                SearchManager searchManager = (SearchManager)getSystemService(Context.SEARCH_SERVICE);
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            }
            searchView.setQueryHint(getString(R.string.search));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Typing does not filter; only a submitted query starts a search.
                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    if (query!=null) {
                        search(query);
                    }
                    return true;
                }
            });
            searchView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // tambahdata opens the bottom sheet. refresh clears the Api cache before reloading from
        // index 0 with no filter.
        if (item.getItemId() == R.id.tambahdata) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            return true;
        }
        if (item.getItemId() == R.id.refresh) {
            Api.clearCache();
            loadSchedules("0", "","","");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
        //do nothing
    }

    /**
     * An empty query does nothing and keeps both the current list and searchQuery. Any other query
     * becomes the filter tujuan=query (123 gives tujuan=123) and is loaded from index 0.
     */
    private void search(String query) {
        String filter = "";
        if(!query.isEmpty()) {
            searchQuery = query;
            filter = "tujuan=" + query;
            loadSchedules("0", filter, "", "");
        }
    }

    /**
     * The four arguments travel to DataApi as a list in this order under jdwl. filter, sorting and
     * others also go to ScheduleListCallback, so they come back to onSchedulesLoaded, where the
     * show-more tap reuses them.
     */
    public void loadSchedules(String startIndex, String filter, String sorting, String others) {
        ArrayList<String> myData = new ArrayList<>();
        myData.add(startIndex);
        myData.add(filter);
        myData.add(sorting);
        myData.add(others);

        DataApi.loadData(JadwalTrxActivity.this, userSession.getSessionKey(), "jdwl",
            myData, 1, new ScheduleListCallback(JadwalTrxActivity.this, filter, sorting, others));
    }

    /**
     * Called on the UI thread by ScheduleListCallback with the whole reply and the filter values
     * of the request that produced it.
     */
    @Override
    public void onSchedulesLoaded(JSONObject jObj, String filter, String sorting, String others) {
        String hasilPencarian="";
        // limit stays 0 unless a reply with data arrives, which keeps the show-more row out after
        // an empty reply.
        int limit=0;
        try {
            // Needs an array in "0101" and a positive "1001". Otherwise the list is cleared, the
            // loaded count is 0 and nodata is shown.
            if (new Utils().isJsonArray(jObj.getString("0101")) && jObj.getInt("1001")>0) {
                // The summary text from 0111 is shown, 1001 becomes the limit that decides on a
                // show-more row, and 0110 becomes totalCount.
                hasilPencarian=jObj.getString("0111");
                limit=jObj.getInt("1001");

                totalCount=jObj.getInt("0110");
                ((TextView)findViewById(R.id.hasilpencarian)).setText(hasilPencarian);

                // A count of up to 20 is treated as a first page and starts a new list and
                // adapter, on which no show-more tap has happened yet. Above that, rows are
                // appended to the list already shown.
                if(totalCount<=20) {
                    items = new ArrayList<>();
                    adapter = new ScheduleListAdapter(this, items);
                    shownCount = 0;
                }

                // Each entry becomes a map under the keys the list rows and click listeners read.
                // infotujuan fills both keterangan and pesancp, and pesancp is what the copy
                // action puts on the clipboard.
                JSONArray myData = jObj.getJSONArray("0101");
                if(myData.length()>0) {
                    for (int j = 0; j < myData.length(); j++) {
                        JSONObject jsonObject = myData.getJSONObject(j);
                        HashMap map = new HashMap();
                        map.put("iddata", jsonObject.getString("id"));
                        map.put("kodereseller", jsonObject.getString("kode_reseller"));
                        map.put("keterangan", jsonObject.getString("infotujuan"));
                        map.put("pesancp", jsonObject.getString("infotujuan"));
                        map.put("jenisjadwal", jsonObject.getString("jenistxt"));
                        map.put("waktujadwal", jsonObject.getString("infowaktu"));
                        map.put("jenis", jsonObject.getString("jenis"));
                        map.put("frekuensi", jsonObject.getString("frekuensi"));
                        map.put("tanggal", jsonObject.getString("tanggal"));
                        map.put("tgl", jsonObject.getString("tgl"));
                        map.put("hari", jsonObject.getString("hari"));
                        map.put("status", jsonObject.getString("status")); // 1 completed, 9 inactive
                        map.put("kodeproduk", jsonObject.getString("kodeproduk"));
                        map.put("tujuan", jsonObject.getString("tujuan"));
                        map.put("qty", jsonObject.getString("qty"));
                        map.put("enduser", jsonObject.getString("enduser"));
                        map.put("namaproduk", jsonObject.getString("namaproduk"));
                        map.put("namaprovider", jsonObject.getString("namaprovider"));
                        map.put("descnotujuan", jsonObject.getString("descnotujuan"));
                        map.put("textnoenduser", jsonObject.getString("textnoenduser"));
                        map.put("textqty", jsonObject.getString("textqty"));

                        items.add(map);
                    }
                }
            } else {
                totalCount = 0;
                items = new ArrayList<>();
                adapter = new ScheduleListAdapter(this, items);
                ((TextView)findViewById(R.id.hasilpencarian)).setText(getString(R.string.nodata));
            }
        } catch (JSONException e) {
            // A missing key stops parsing at that point; rows added so far stay, and the list is
            // still refreshed below.
            Log.e("exxx", "Gagal error" , e);
        }

        // show more
        if(totalCount>0 && totalCount<limit) {
            // The row is added when totalCount is above 0 and below limit. With 0110 at 20 and
            // 1001 at 45, twenty rows plus show-more appear; the tap requests from index 20, a
            // reply with 0110 at 40 appends its rows and a new show-more, and one with 45 appends
            // the rest without it. The sentinel has iddata showmore and every other key empty.
            HashMap map = new HashMap();
            map.put("iddata", "showmore");
            map.put("kodereseller", "");
            map.put("keterangan", "");
            map.put("keterangan2", "");
            map.put("pesancp", "");
            map.put("jenisjadwal", getString(R.string.showmore));
            map.put("waktujadwal", "");
            map.put("jenis", "");
            map.put("frekuensi", "");
            map.put("tanggal", "");
            map.put("tgl", "");
            map.put("hari", "");
            map.put("status", "");
            map.put("kodeproduk", "");
            map.put("tujuan", "");
            map.put("qty", "");
            map.put("enduser", "");
            map.put("namaproduk", "");
            map.put("namaprovider", "");
            map.put("descnotujuan", "");
            map.put("textnoenduser", "");
            map.put("textqty", "");
            items.add(map);
        }
        // Refreshes whichever adapter is current, whether it was just created or is already
        // attached.
        adapter.notifyDataSetChanged();

        // Listeners are set again on every load, so the item click listener carries this load's
        // filter, sorting and others into the next show-more request. A long press copies the text
        // of the row's pesancp view.
        listView.setOnItemLongClickListener((parent, v, position, id) -> {
            String pesan = ((TextView) v.findViewById(R.id.pesancp)).getText().toString();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("dikopi", pesan);
            clipboard.setPrimaryClip(clip);
            ToastHelper.showMessage(JadwalTrxActivity.this, pesan+" "+getApplicationContext().getString(R.string.dikopi));
            return true;
        });

        listView.setOnItemClickListener((parent, view, position, id) -> {
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
            // currentItems keeps the list in effect at the click, and the popup listener reads
            // from it even after a later load has replaced items.
            ArrayList<HashMap> currentItems = items;
            String  idData = ((TextView) view.findViewById(R.id.idData)).getText().toString();
            HashMap mapItem = currentItems.get(position);
            // A show-more tap requests the next page starting at totalCount. It removes the
            // show-more row at once unless shownCount already equals totalCount; for example,
            // shownCount 0 and totalCount 20 remove the row and set shownCount to 20. The new rows
            // arrive later through onSchedulesLoaded.
            if("showmore".equals(idData)) {
                loadSchedules(Integer.toString(totalCount), filter, sorting, others);
                if(shownCount!=totalCount) {
                    items.remove(position);
                }
                shownCount = totalCount;
                adapter.notifyDataSetChanged();
            } else {
                TextView anchor1 = (TextView) view.findViewById(R.id.waktujadwal);
                PopupMenu popup = new PopupMenu(getApplicationContext(), anchor1);
                // The popup depends on the row status: 9 gets menujadwaltrxaktifkan, 1 gets
                // menujadwaltrxselesai, and any other value gets menujadwaltrx.
                if ("9".equals(mapItem.get("status"))) {
                    popup.getMenuInflater().inflate(R.menu.menujadwaltrxaktifkan, popup.getMenu());
                } else if ("1".equals(mapItem.get("status"))) {
                    popup.getMenuInflater().inflate(R.menu.menujadwaltrxselesai, popup.getMenu());
                } else {
                    popup.getMenuInflater().inflate(R.menu.menujadwaltrx, popup.getMenu());
                }
                popup.show();

                popup.setOnMenuItemClickListener(item -> {
                    HashMap mapItem1 = currentItems.get(position);
                    if (item.getItemId() == R.id.copypesan) {
                        String pesan = (String) mapItem1.get("pesancp");
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("dikopi", pesan);
                        clipboard.setPrimaryClip(clip);
                        ToastHelper.showMessage(JadwalTrxActivity.this, pesan+" "+getApplicationContext().getString(R.string.dikopi2));
                        return true;
                    }
                    // Edit reopens showScheduleDialog with the row's stored values, so jenis
                    // chooses between one-time and recurring, and the row id marks the dialog as
                    // an edit.
                    if (item.getItemId() == R.id.editjadwal) {
                        // idJadwal, kodeProduk, keteranganOperator, keteranganProduk, tujuan, jumlahQty, nomorEndUser, notujuan, titleqty, titleenduser, jenisJadwal, frekuensi, tanggal, tgl, hari
                        String idData2 = (String) mapItem1.get("iddata");

                        String kodeProduk = (String) mapItem1.get("kodeproduk");
                        String keteOperator = (String) mapItem1.get("namaprovider");
                        String keteProduk = (String) mapItem1.get("namaproduk");
                        String txtTujuan = (String) mapItem1.get("tujuan");
                        String qty = (String) mapItem1.get("qty");
                        String enduser = (String) mapItem1.get("enduser");
                        String ketnotujuan = (String) mapItem1.get("descnotujuan");
                        String titleqty = (String) mapItem1.get("textqty");
                        String titlenoenduser = (String) mapItem1.get("textnoenduser");
                        String jenisJadwal = (String) mapItem1.get("jenis");
                        String frekuensi = (String) mapItem1.get("frekuensi");
                        String tanggal = (String) mapItem1.get("tanggal");
                        String tgl = (String) mapItem1.get("tgl");
                        String hari = (String) mapItem1.get("hari");

                        showScheduleDialog(
                                idData2, kodeProduk, keteOperator, keteProduk,
                                txtTujuan, qty, enduser, ketnotujuan, titleqty, titlenoenduser,
                                jenisJadwal, frekuensi, tanggal, tgl, hari);
                        return true;
                    }
                    if (item.getItemId() == R.id.hapusjadwal) {
                        // Delete stores the row id in scheduleId and asks for confirmation before
                        // sending D.
                        scheduleId = (String) mapItem1.get("iddata");
                        Utils.showConfirmDialog(JadwalTrxActivity.this, getApplicationContext().getString(R.string.konfirmasi), getApplicationContext().getString(R.string.andayakin),
                                getApplicationContext().getString(R.string.ya),
                                () -> {
                                    sendScheduleAction("D", scheduleId);
                                },
                                getApplicationContext().getString(R.string.tidak), () -> {
                                    // nothing
                                });
                        return true;
                    }
                    // Activate and deactivate store the row id and send at once, without a
                    // confirmation.
                    if (item.getItemId() == R.id.aktifkanjadwal) {
                        scheduleId = (String) mapItem1.get("iddata");
                        sendScheduleAction("A", scheduleId);
                        return true;
                    }
                    if (item.getItemId() == R.id.nonaktifkanjadwal) {
                        scheduleId = (String) mapItem1.get("iddata");
                        sendScheduleAction("N", scheduleId);
                        return true;
                    }
                    // Menu items not matched above are also reported as handled.
                    return true;
                });
            }
        });

        // An adapter created for a first page must be attached here; on later pages the attached
        // adapter already shows the appended rows.
        if(totalCount<=20) {
            listView.setAdapter(adapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        globalVariables.setCurrentActivity(this);
    }

}
