/*
 * Holds the back-side result of the vehicle_license OCR call: a words_result with two fields, 证芯编号
 * and 总质量. Each field is wrapped in its own class with a words string. Values are read as
 * getWords_result().get总质量().getWords() and stay text, so any numeric use requires the caller to
 * parse them.
 */
package com.jalmelin.cuslib.ocr;

/**
 * Response of rest/2.0/ocr/v1/vehicle_license.
 */
public class OcrVehicleLicenseBackBean {
    private WordsResultDTO words_result;

    public WordsResultDTO getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultDTO words_result) {
        this.words_result = words_result;
    }

    /**
     * The front-side bean for the same endpoint declares a different, non-overlapping field set
     * with its own wrapper types. A back-side value is reachable only through this class.
     */
    public static class WordsResultDTO {
        private u8bc1u82afu7f16u53f7DTO 证芯编号;
        private u603bu8d28u91cfDTO 总质量;

        public u8bc1u82afu7f16u53f7DTO get证芯编号() {
            return 证芯编号;
        }

        public void set证芯编号(u8bc1u82afu7f16u53f7DTO 证芯编号) {
            this.证芯编号 = 证芯编号;
        }

        public u603bu8d28u91cfDTO get总质量() {
            return 总质量;
        }

        public void set总质量(u603bu8d28u91cfDTO 总质量) {
            this.总质量 = 总质量;
        }

        public static class u8bc1u82afu7f16u53f7DTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class u603bu8d28u91cfDTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }
    }
}
