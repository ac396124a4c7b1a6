package com.example.desk_calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.desk_calendar.provider.helper.WidgetContentHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class DataFileTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void missingOrUnparsableFileGivesEmptyData() throws IOException {
        // Nothing has written the file yet in this test, so this covers the missing-file case.
        assertTrue(WidgetContentHelper.loadDataFromFile(app).getTodoList().isEmpty());

        try (FileWriter writer = new FileWriter(new File(app.getFilesDir(), "widget_data.json"))) {
            // Truncated JSON covers the unparsable case.
            writer.write("{\"todoList\": [ not json");
        }
        assertTrue(WidgetContentHelper.loadDataFromFile(app).getTodoList().isEmpty());
    }

    @Test
    public void saveOverwritesTheFile() {
        MobileWidgetData data = new MobileWidgetData();
        data.getTodoList().add(new Todo("a", "t", "Buy milk", false, false, 1, 2, 3, 20261216, 0, "morning", "off", false, null));
        WidgetContentHelper.saveDataToFile(app, data);
        // The same object is cleared and saved again, so only "Run" may come back; a leftover "Buy
        // milk" would mean the save appended.
        data.getTodoList().clear();
        data.getTodoList().add(new Todo("b", "t", "Run", true, false, 1, 2, 3, 20261216, 7, null, null, false, null));
        WidgetContentHelper.saveDataToFile(app, data);

        MobileWidgetData loaded = WidgetContentHelper.loadDataFromFile(app);
        assertEquals(1, loaded.getTodoList().size());
        assertEquals("Run", loaded.getTodoList().get(0).getContent());
        // The 7 passed to the constructor must survive the write and the read.
        assertEquals(7, loaded.getTodoList().get(0).getDoneAt());
    }
}
