package unnamed;

import androidx.activity.ComponentActivity;

/** AndroidX's ComponentActivity under the name the program's activities extend. */
public class BaseActivity extends ComponentActivity {
}
