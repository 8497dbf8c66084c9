package com.galvolor.second.ui.others.personinfo;

public class PersonBaseFragment {
}
