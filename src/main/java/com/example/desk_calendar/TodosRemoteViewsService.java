package com.example.desk_calendar;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class TodosRemoteViewsService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Hands the factory the application context instead of the service, together with the
        // launching intent.
        return new TodosRemoteViewsFactory(this.getApplicationContext(), intent);
    }
}
