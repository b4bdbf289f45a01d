package app.prefs;

import java.util.ArrayList;

import app.typetoken.HGYghjHdyh;

public final class StringListType extends HGYghjHdyh<ArrayList<String>> {
}
