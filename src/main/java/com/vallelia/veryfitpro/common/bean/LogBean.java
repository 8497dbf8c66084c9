/*
 * Holds a named row with choice, click and showLine flags.
 */
package com.vallelia.veryfitpro.common.bean;

public class LogBean {
    public String name;
    public boolean choice;
    public boolean click;
    public boolean showLine;

    /**
     * showLine is not a parameter; it starts false and is set through the field.
     */
    public LogBean(String name, boolean choice, boolean click) {
        this.name = name;
        this.choice = choice;
        this.click = click;
    }

    public String getName() {
        return name;
    }

    public boolean isChoice() {
        return choice;
    }

    /**
     * choice is the only flag with a setter.
     */
    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public boolean isClick() {
        return click;
    }
}
