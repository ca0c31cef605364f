package com.pririlin.IndianEvidenceAct;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user note passed between components as a Parcelable.
 */
public class PersonalNote implements Parcelable, Comparable<PersonalNote> {

	public static final Creator<PersonalNote> CREATOR = new Creator<PersonalNote>() {

		@Override
		public PersonalNote createFromParcel(Parcel source) {
			return new PersonalNote(source);
		}

		@Override
		public PersonalNote[] newArray(int size) {
			return new PersonalNote[size];
		}
	};

	@Override
    public int compareTo(PersonalNote another) {
        return 0;
    }

    //default constructor
	public PersonalNote() {
		super();
	}

	/**
	 * Reads NoteNo, NoteTitle, Note, Ndate in the same order writeToParcel writes them; both must
	 * change together.
	 */
	private PersonalNote(Parcel in) {
		this.NoteNo=in.readLong();
		this.NoteTitle=in.readString();
		this.Note=in.readString();
		this.Ndate=in.readString();
	}

	/**
	 * @return the NoteNo
	 */
	public long getNoteNo() {
		return NoteNo;
	}

	/**
	 * @param NoteNo the NoteNo to set
	 */
	public void setNoteNo(long NoteNo) {
		this.NoteNo = NoteNo;
	}

	/**
	 * @return the NoteTitle
	 */
	public String getNoteTitle() {
		return NoteTitle;
	}

	/**
	 * @param NoteTitle the NoteTitle to set
	 */
	public void setNoteTitle(String NoteTitle) {
		this.NoteTitle = NoteTitle;
	}

	/**
	 * @return the Note
	 */
	public String getNote() {
		return Note;
	}

	/**
	 * @param Note the Note to set
	 */
	public void setNote(String Note) {
		this.Note = Note;
	}

	/**
	 * @return the Ndate
	 */
	public String getNdate() {
		return Ndate;
	}

	/**
	 * @param Ndate the Ndate to set
	 */
	public void setNdate(String Ndate) {
		this.Ndate = Ndate;
	}

	private long NoteNo;
	private String NoteTitle;
	private String Note;
	/**
	 * Date is kept as text, so any sort on it is by string order, not by time.
	 */
	private String Ndate;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(NoteNo);
		dest.writeString(NoteTitle);
		dest.writeString(Note);
		dest.writeString(Ndate);
	}
}
