package weldadex.swiftninja;

import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.DriverApiServer;

/**
 * Base of the tests that run the app: a fresh stand-in driver API for each test, the app pointed at
 * it. Robolectric makes a new Application for every test in one process, so the WorkManager that
 * NVDriverApplication.onCreate initializes once per process is dropped after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected DriverApiServer mServer;

    @Before
    public void startServer() {
        mServer = TestEnv.startServer();
    }

    @After
    public void stopServer() throws Exception {
        mServer.stop();
        for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
