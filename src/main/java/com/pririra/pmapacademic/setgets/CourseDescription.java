/*
 * Immutable pairing of a text line with a flag that marks whether the line is a heading.
 */
package com.pririra.pmapacademic.setgets;

public class CourseDescription {

    private String description;
    /**
     * Set only by the constructor, since no setter exists.
     */
    private boolean isItHeading;

    public CourseDescription(String description,boolean isItHeading){
        this.description=description;
        this.isItHeading=isItHeading;
    }

    public String getDescription() {
        return description;
    }

    public boolean getisItHeading() {
        return isItHeading;
    }



}
