package app.api.tasks;

import org.junit.Test;

public class ConnectionResultHolderTest {
    @Test(expected = NullPointerException.class)
    public void refusesNullResult() {
        new ConnectionResultHolder(null, 1);
    }
}
