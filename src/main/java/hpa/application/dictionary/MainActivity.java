/*
 * Main screen of the dictionary app, with a toolbar, a side drawer of bookmark lists, three
 * buttons and a day/night toggle. onCreate reads the stored night flag, applies it as the app-wide
 * default night mode and copies it into nightModeOn. The toggle menu item flips that field, saves
 * it and calls recreate(), so onCreate runs again with the new value. onPrepareOptionsMenu then
 * applies the toolbar icon, drawer tint, header image and night mode from nightModeOn each time
 * the menu is prepared.
 */
package hpa.application.dictionary;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.dictionary.listeners.EngToMizoClickListener;
import app.dictionary.listeners.MizoToEngClickListener;
import app.dictionary.listeners.OnlineTransClickListener;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * nightModeOn is the live flag that the toggle and onPrepareOptionsMenu read; nightMode only
     * holds the value loaded from preferences in onCreate.
     */
    public Boolean nightModeOn = false;
    public NavigationView navigationView;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public Button mizoToEngButton, engToMizoButton, onlineTransButton;
    public SharedPreferences prefs;
    public Boolean nightMode;
    public ImageView img;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        navigationView = findViewById(R.id.myNav);
        drawerLayout = findViewById(R.id.myDrawer);
        mizoToEngButton = findViewById(R.id.hinToEngBtn);
        engToMizoButton = findViewById(R.id.engToHinBtn);
        toolbar = findViewById(R.id.toolbar);
        onlineTransButton = findViewById(R.id.onlineTrans);
        // The header image is looked up inside the drawer's first header view, so the layout must
        // supply a header containing headerImage.
        img = navigationView.getHeaderView(0).findViewById(R.id.headerImage);

        setSupportActionBar(toolbar);
        // getSupportActionBar is only non-null after setSupportActionBar above; the home button it
        // enables is what onOptionsItemSelected uses to open the drawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);
        navigationView.setNavigationItemSelectedListener(this);
        // Preference file "nightMode", key "night", defaulting to false, so a first launch starts
        // in day mode.
        prefs = getSharedPreferences("nightMode",MODE_PRIVATE);
        nightMode = prefs.getBoolean("night",false);

        if(nightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            nightModeOn = true;
            img.setImageDrawable(getDrawable(R.drawable.appiconnobg));
            navigationView.setItemIconTintList(ColorStateList.valueOf(Color.parseColor("#216024")));
        }
        else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            nightModeOn = false;
            img.setImageDrawable(getDrawable(R.drawable.appiconnoblank));

            navigationView.setItemIconTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
        }

        // Each listener is given this activity, so it can reach the public view and preference
        // fields.
        mizoToEngButton.setOnClickListener(new MizoToEngClickListener(this));
        engToMizoButton.setOnClickListener(new EngToMizoClickListener(this));
        onlineTransButton.setOnClickListener(new OnlineTransClickListener(this));

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each bookmarks item opens the starred words of its dictionary; returning false leaves the
        // item unselected.
        Intent intent = new Intent(this, BookmarkActivity.class);
        // Any item other than mizoToEngBookmarks opens the EngToMizo list, so a new drawer item
        // would open that list unless this check is widened.
        intent.putExtra("dic", item.getItemId() == R.id.mizoToEngBookmarks ? "MizoToEng" : "EngToMizo");
        startActivity(intent);
        drawerLayout.closeDrawer(GravityCompat.START);
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's menu icon set in onCreate.
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        if (item.getItemId() == R.id.mode) {
            // apply updates the in-memory preferences at once and writes to disk later, so
            // recreate's onCreate already reads the new value; e.g. true → stores false → onCreate
            // sees false → MODE_NIGHT_NO.
            if (nightModeOn) {
                nightModeOn = false;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("night", false);
                editor.apply();
            } else {
                nightModeOn = true;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("night", true);
                editor.apply();
            }
            recreate();
            return true;
        }
        // Returning false lets other handlers process items not handled here.
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The dayandnight menu must contain R.id.mode, because onPrepareOptionsMenu calls setIcon
        // on it without a null check.
        getMenuInflater().inflate(R.menu.dayandnight, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (nightModeOn) {
            menu.findItem(R.id.mode).setIcon(R.drawable.ic_night);
            navigationView.setItemIconTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            img.setImageDrawable(getDrawable(R.drawable.appiconnoblank));
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            menu.findItem(R.id.mode).setIcon(R.drawable.ic_day);
            navigationView.setItemIconTintList(ColorStateList.valueOf(Color.parseColor("#216024")));
            img.setImageDrawable(getDrawable(R.drawable.appiconnobg));
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        return true;

    }

    /**
     * Only calls super; no theme or state is refreshed on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
