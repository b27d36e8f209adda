/*
 * A screen that holds fragments and that their helpers reach as their activity.
 */
package app.activity;

import androidx.appcompat.app.AppCompatActivity;

public class FragmentActivityRef extends AppCompatActivity {
}
