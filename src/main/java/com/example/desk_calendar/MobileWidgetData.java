package com.example.desk_calendar;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of widget_data.json as the Flutter side writes it: {"todoList": [...]}.
 */
public class MobileWidgetData {
    private List<Todo> todoList = new ArrayList<>();

    public List<Todo> getTodoList() {
        return todoList;
    }
}
