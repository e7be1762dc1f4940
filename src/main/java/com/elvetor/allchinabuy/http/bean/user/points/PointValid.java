/*
 * The point balance plus two flags, one about the e-mail and one about points, and the notice
 * text.
 */
package com.elvetor.allchinabuy.http.bean.user.points;

/**
 * The user's points and whether they can be used; a flag of 0 means not yet (notice says why).
 */
public class PointValid {
    public int userPoint;
    public int emailFlag;
    public int pointFlag;
    public String notice;
}
