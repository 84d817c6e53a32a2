// Stand-in for the component runtime's ListPicker: a button that offers a list to choose from.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.view.View;

import gnu.lists.LList;

import java.util.ArrayList;
import java.util.List;

public class ListPicker extends ButtonBase {
    private String[] elements = new String[0];
    private String selection = "";

    public ListPicker(ViewContainer container) {
        super(container);
    }

    public void Elements(LList newElements) {
        List<String> texts = new ArrayList<>();
        for (Object element : newElements) {
            texts.add(String.valueOf(element));
        }
        elements = texts.toArray(new String[0]);
    }

    public String Selection() {
        return selection;
    }

    public void Selection(String newSelection) {
        selection = newSelection;
    }

    /**
     * BeforePicking comes first, so that its handler can fill Elements; a choice from the list
     * then becomes Selection and raises AfterPicking.
     */
    @Override
    public void onClick(View clicked) {
        EventDispatcher.dispatchEvent(this, "BeforePicking");
        // The list is shown here as a plain dialog, while App Inventor's ListPicker opens its own
        // full-screen list activity.
        new AlertDialog.Builder(container.form()).setItems(elements, (dialog, which) -> {
            selection = elements[which];
            EventDispatcher.dispatchEvent(this, "AfterPicking");
        }).show();
    }
}
