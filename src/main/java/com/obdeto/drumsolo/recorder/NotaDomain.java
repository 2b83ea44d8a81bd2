package com.obdeto.drumsolo.recorder;

/**
 * One recorded drum hit: the pad's sound, and the recordCounter tick at which it was hit.
 */
public class NotaDomain {
	private boolean normal;
	private int nota;
	private long time;

	public boolean isNormal() {
		return normal;
	}

	public void setNormal(boolean normal) {
		this.normal = normal;
	}

	public int getNota() {
		return nota;
	}

	public void setNota(int nota) {
		this.nota = nota;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
