package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens (also imported as f.BaseActivity and activity.BaseActivity).
 */
public class BaseActivity extends AppCompatActivity {
}
