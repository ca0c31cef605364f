/*
 * Holds the id, title and note text for one row in a list of personal notes; the setters accept
 * any value, nulls included, without checks.
 */
package com.pririlin.IndianEvidenceAct;

public class PersonalNoteRowItem {
	private String title,Note;
	int id;

	public PersonalNoteRowItem(int id,String title, String Note) {
		this.title = title;
		this.Note = Note;
		this.id= id;
	}

	public int getId() {
		return id;
	}

	public String getNote() {
		return Note;
	}

	public String getTitle() {
		return title;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setNote(String note) {
		this.Note = note;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
