package com.example.desk_calendar;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.example.desk_calendar.provider.helper.WidgetContentHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves one todo row per todo that is not done, from the same file as the todos widgets.
 */
public class TodosRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    private final Context context;
    /**
     * Starts empty so getCount is 0 before any load, and each reload replaces it with a new list
     * rather than editing it.
     */
    private List<Todo> todoList = new ArrayList<>();

    public TodosRemoteViewsFactory(Context context, Intent intent) {
        this.context = context;
    }

    @Override
    public void onCreate() {
        onDataSetChanged();
    }

    @Override
    public void onDataSetChanged() {
        // A null result or a null list leaves the copy empty, so the widget gets zero rows instead
        // of an exception.
        MobileWidgetData data = WidgetContentHelper.loadDataFromFile(context);
        List<Todo> list = new ArrayList<>();
        if (data != null && data.getTodoList() != null) {
            list.addAll(data.getTodoList());
        }
        list.removeIf(Todo::isDone);
        todoList = list;
    }

    @Override
    public void onDestroy() {
        todoList.clear();
    }

    @Override
    public int getCount() {
        return todoList.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_todo_list_item);
        views.setTextViewText(R.id.todo_item_text, todoList.get(position).getContent());
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
